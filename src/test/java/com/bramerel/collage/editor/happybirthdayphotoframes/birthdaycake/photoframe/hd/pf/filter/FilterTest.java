/*
 * Tests the filter code on a 40x30 generated bitmap. applyFilter must give a distinct result of
 * the same size for each FilterType and leave the source untouched. loadInto must fill a view only
 * while its tag still names the requested filter, switch the progress view, and fill at once from
 * a result already made. The filter screen must list each filter with its name, apply the tapped
 * one and return it saved as a PNG. px turns size and every pixel into one string for comparison.
 * await exists because loading runs on a worker thread.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame.fitersXpoetrasajp1;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.data.FilterCatalog;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;

/** The filter engine, its previews and the filter screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {
	static Bitmap made() {
		int[] p = new int[40 * 30];
		for (int i = 0; i < p.length; i++)
			p[i] = Color.rgb(i % 40 * 6, i / 40 * 8, i * 7 % 256);
		return Bitmap.createBitmap(p, 40, 30, Bitmap.Config.ARGB_8888);
	}

	static String px(Bitmap b) {
		int[] p = new int[b.getWidth() * b.getHeight()];
		b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		// The size prefix makes bitmaps of different dimensions compare unequal even when their
		// pixel lists match.
		return b.getWidth() + "x" + b.getHeight() + Arrays.toString(p);
	}

	static String px(ImageView v) {
		return px(((BitmapDrawable) v.getDrawable()).getBitmap());
	}

	/** Idles the main looper until done holds, for up to 20 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 2000 rounds of 10 ms give the 20 s limit; idling runs main-thread posts so results from
		// the worker can land.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the limit ran out before done held.
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void everyFilterGivesItsOwnPictureOfTheSameSize() {
		Bitmap src = made();
		String before = px(src);
		FilterLoader loader = new FilterLoader(Robolectric.setupActivity(Activity.class), 0, 40, 30, src);
		Set<String> seen = new HashSet<>();
		// Original gives the source's pixels, so every other filter differs from the source too.
		for (FilterType t : FilterType.values())
			assertTrue(t.name(), seen.add(px(loader.applyFilter(t, null))));
		// The source must be unchanged after every filter has run.
		assertEquals(before, px(src));
	}

	@Test
	public void previewsLandInTheirViewOnly() throws Exception {
		Activity a = Robolectric.setupActivity(Activity.class);
		Bitmap src = made();
		FilterLoader loader = new FilterLoader(a, 0, 40, 30, src);
		ImageView view = new ImageView(a), retagged = new ImageView(a), again = new ImageView(a);
		View progress = new View(a), progress2 = new View(a);
		view.setTag(FilterType.Invert);
		again.setTag(FilterType.Invert);
		retagged.setTag(FilterType.Sepia);
		// Both requests are queued, and one view re-tagged, before the worker may take one.
		synchronized (loader.queue.tasks) {
			loader.loadInto(FilterType.Sepia, null, a, retagged, null);
			retagged.setTag(FilterType.Gray);
			loader.loadInto(FilterType.Invert, null, a, view, progress);
		}
		assertEquals(VISIBLE, progress.getVisibility());
		// A WAITING worker has emptied its queue, and the drawable shows the Invert result was
		// posted.
		await(() -> loader.loaderThread.getState() == Thread.State.WAITING && view.getDrawable() != null);
		// One more idle runs any main-thread post still pending.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(px(ImageFilters.invert(src)), px(view));
		assertEquals(GONE, progress.getVisibility());
		// Its tag changed to Gray, so the Sepia result must not be placed.
		assertNull(retagged.getDrawable());
		// Invert is already computed, so this request fills the view and hides progress without
		// waiting.
		loader.loadInto(FilterType.Invert, null, a, again, progress2);
		assertNotNull(again.getDrawable());
		assertEquals(GONE, progress2.getVisibility());
	}

	@Test
	public void screenAppliesTheTappedFilterAndReturnsItSaved() throws Exception {
		File in = new File(Robolectric.setupActivity(Activity.class).getCacheDir(), "in.png");
		try (FileOutputStream out = new FileOutputStream(in)) {
			made().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent intent = new Intent().putExtra("inputpath", in.getPath());
		// Done is tapped before any filter is chosen, which cancels the screen.
		Activity empty = Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
		empty.findViewById(R.id.donebtn).performClick();
		assertTrue(empty.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());

		Activity screen = Robolectric.buildActivity(fitersXpoetrasajp1.class, intent).setup().get();
		ViewGroup strip = screen.findViewById(R.id.scrolefcts), row = (ViewGroup) strip.getChildAt(0);
		assertEquals(FilterType.values().length, row.getChildCount());
		for (int i = 0; i < row.getChildCount(); i++) {
			// Each thumbnail is found by its tag; its label is the second child of the thumbnail's
			// grandparent, in FilterCatalog order.
			View thumb = strip.findViewWithTag(FilterCatalog.filterTypes[i]);
			TextView label = (TextView) ((ViewGroup) thumb.getParent().getParent()).getChildAt(1);
			assertEquals(FilterCatalog.filterNames[i], label.getText().toString());
		}
		// All filter names must be distinct.
		assertEquals(FilterType.values().length, new HashSet<>(Arrays.asList(FilterCatalog.filterNames)).size());
		strip.findViewWithTag(FilterType.Invert).performClick();
		ImageView result = screen.findViewById(R.id.efflctlist);
		// The filter runs off the main thread, so the result appears later.
		await(() -> result.getDrawable() != null);
		assertEquals(px(ImageFilters.invert(made())), px(result));
		screen.findViewById(R.id.donebtn).performClick();
		// Saving is also asynchronous; finishing marks it done.
		await(screen::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		String path = shadowOf(screen).getResultIntent().getStringExtra("savepath");
		assertTrue(path.endsWith(".png"));
		// The saved file must decode to exactly the pixels shown.
		assertEquals(px(result), px(BitmapFactory.decodeFile(path)));
	}
}
