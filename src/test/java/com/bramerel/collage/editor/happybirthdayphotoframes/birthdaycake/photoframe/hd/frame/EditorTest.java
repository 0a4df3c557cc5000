/*
 * Robolectric tests that drive the collage editor as a user would. Each test opens a style
 * activity through its full lifecycle, clicks views by id, answers dialogs and feeds activity
 * results. It then checks the rendered canvas, the selected item, the stored preferences and the
 * files on external storage. setUp runs AsyncTask work inline and grants storage writing before
 * the activity starts. Helpers draw the canvas into a bitmap, sample it in frame coordinates,
 * write small PNG fixtures and set the colour picker's bars. Native graphics mode makes the pixel
 * reads reflect real drawing.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.*;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.SeekBar;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.*;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** The collage editor's jobs, each from a style activity as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest
{
    /**
     * Opaque ARGB colours used both to build fixture PNGs and to compare sampled pixels. WHITE as
     * -1 is 0xffffffff.
     */
    static final int RED = 0xffff0000, GREEN = 0xff00ff00, BLUE = 0xff0000ff, WHITE = -1;
    CollageMakerActivity a;

    @Before
    public void setUp()
    {
        // Runs AsyncTask work on the calling thread rather than a background executor, so a task's
        // work is done when execute returns. Idling the main looper then delivers anything the
        // task posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The grant happens before the activity is built, so writes from saving and flipping are
        // allowed from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a = open(Pcecadnameacts.class);
    }

    CollageMakerActivity open(Class<? extends CollageMakerActivity> style)
    {
        // The placeholder bitmap is set before each activity is built, and the first test checks
        // that the selected item holds this very object.
        BitmapStore.blurBitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.blur);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views are laid out before any test reads them.
        return Robolectric.buildActivity(style).setup().get();
    }

    int colour(int drawable)
    {
        // Pixel (32, 32) stands for a drawable's colour, so the drawable must be at least 33
        // pixels each way.
        return BitmapFactory.decodeResource(a.getResources(), drawable).getPixel(32, 32);
    }

    Bitmap picture()
    {
        PhotoCanvas c = a.photoCanvas;
        // The canvas view draws itself, as displayed, into a fresh bitmap of its own size.
        Bitmap b = Bitmap.createBitmap(c.getWidth(), c.getHeight(), Bitmap.Config.ARGB_8888);
        c.draw(new Canvas(b));
        return b;
    }

    /** The canvas pixel at frame-picture coordinates (the frame is 240 wide, its border 30). */
    int at(int x, int y)
    {
        Bitmap b = picture();
        // The scale maps frame coordinates onto the canvas bitmap: on a canvas 720 pixels wide, x
        // 96 becomes pixel 288. Points with y below 30 fall in the top border, and (120, 120) is
        // the middle.
        return b.getPixel(b.getWidth() * x / 240, b.getHeight() * y / 240);
    }

    String png(String name, int w, int... pixels) throws Exception
    {
        // Fixtures go under external storage, so a test can place them in DCIM, in Pictures or
        // where the app's own folder should be.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f))
        {
            // The height is pixels.length / w and pixels fill rows left to right. png(name, 2,
            // RED, GREEN, BLUE, WHITE) is therefore a 2x2 image with RED at top-left and WHITE at
            // bottom-right.
            Bitmap.createBitmap(pixels, w, pixels.length / w, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    void click(int id)
    {
        // Idling the main looper afterwards runs whatever the click posted, such as task results
        // or dialogs.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void result(int request, String key, String path)
    {
        // Calls the result handler directly, as if a picker had returned path under key, without
        // any activity having been started.
        a.onActivityResult(request, RESULT_OK, new Intent().putExtra(key, path));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the open colour picker's R, G, B bars and presses OK. */
    void pick(int r, int g, int b)
    {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's content view holds the R, G and B seek bars as children 1, 2 and 3.
        ViewGroup bars = (ViewGroup) shadowOf(d).getView();
        ((SeekBar) bars.getChildAt(1)).setProgress(r);
        ((SeekBar) bars.getChildAt(2)).setProgress(g);
        ((SeekBar) bars.getChildAt(3)).setProgress(b);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(int action, int x, int y)
    {
        // A single-pointer event with down time and event time 0 goes through normal dispatch, so
        // the canvas's own touch handling receives it.
        a.photoCanvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void eachStyleOpensWithTexturedFrameOverTheSelectedPlaceholder()
    {
        java.util.List<Bitmap> pictures = new java.util.ArrayList<>();
        // Each style is opened in turn, and its rendered picture must differ from every earlier
        // style's picture.
        for (Class<? extends CollageMakerActivity> style : java.util.List.of(Pcecadnameacts.class, Pceinstacolgnames.class, Pcescrapbokcollagenams.class, Pcephotoeditornameca.class))
        {
            a = open(style);
            // The border point shows the first texture and the centre shows the placeholder.
            assertEquals(colour(R.drawable.texture1), at(96, 20));
            assertEquals(colour(R.drawable.blur), at(120, 120));
            assertEquals(1, a.photoCanvas.items.size());
            assertSame(BitmapStore.blurBitmap, a.selectedItem.bitmap);
            Bitmap picture = picture();
            for (Bitmap other : pictures)
                assertFalse(picture.sameAs(other));
            pictures.add(picture);
        }
        // Saved files go to a folder named after the app_name string.
        assertEquals(a.getString(R.string.app_name), AppConfig.folderName);
    }

    @Test
    public void photoDialogPicksFromGalleryIntoSelectedItemOrAsNewItem() throws Exception
    {
        // p1 is a 1x2 red and blue PNG, and p2 a 1x1 green image with a .JPG name in a nested
        // folder. The .txt file holds PNG data but must not be listed, as the grid expects exactly
        // two entries.
        String p1 = png("DCIM/a.png", 2, RED, BLUE), p2 = png("Pictures/x/b.JPG", 1, GREEN);
        png("DCIM/c.txt", 1, RED);
        click(R.id.photo);
        Dialog d = ShadowDialog.getLatestDialog();
        // button2 cancels the photo dialog; button1, pressed next, starts the gallery with request
        // code 105.
        d.findViewById(android.R.id.button2).performClick();
        assertFalse(d.isShowing());
        click(R.id.photo);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(105, r.requestCode);
        // The gallery is built from the very intent the editor started, so it gets the same
        // extras.
        Gllerymores g = Robolectric.buildActivity(Gllerymores.class, r.intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, grid.getCount());
        // The DCIM file is listed first and the nested Pictures file second.
        assertEquals(new File(p2), grid.getItemAtPosition(1));
        grid.performItemClick(null, 0, 0);
        // The gallery's own result code and intent are handed back to the editor, as the system
        // would hand them.
        shadowOf(a).receiveResult(r.intent, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        CollageItem item = a.selectedItem;
        assertEquals(p1, item.path);
        assertEquals(BLUE, item.bitmap.getPixel(1, 0));
        // The picked photo's item box spans 480 by 480 from the origin.
        assertEquals(new RectF(0, 0, 480, 480), item.bounds);
        int w = a.photoCanvas.getWidth();
        // Dragging from the centre by a quarter width shifts the item's left edge to about 120. A
        // later down at a corner clears the selection.
        touch(MotionEvent.ACTION_DOWN, w / 2, w / 2);
        touch(MotionEvent.ACTION_MOVE, w * 3 / 4, w * 3 / 4);
        touch(MotionEvent.ACTION_DOWN, 1, 1);
        assertNull(a.selectedItem);
        assertEquals(120, item.bounds.left, 1);
        // With nothing selected, a picked photo becomes a second item, and the first keeps index
        // 0.
        result(105, "path", p2);
        assertEquals(2, a.photoCanvas.items.size());
        assertEquals(p2, a.photoCanvas.items.get(1).path);
        assertEquals(item, a.photoCanvas.items.get(0));
    }

    @Test
    public void filterGetsTheSelectedPhotoAndItsResultReplacesIt() throws Exception
    {
        click(R.id.filter);
        // While only the placeholder is selected, the filter button starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        String p = png("DCIM/a.png", 1, RED), q = png("DCIM/b.png", 1, GREEN);
        // Request 105 with path p selects a real photo before the filter button is tried again.
        result(105, "path", p);
        click(R.id.filter);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(fitersXpoetrasajp1.class.getName(), r.intent.getComponent().getClassName());
        // The filter screen gets the photo's path under inputpath, and its file returned under
        // savepath replaces the selected item.
        assertEquals(p, r.intent.getStringExtra("inputpath"));
        shadowOf(a).receiveResult(r.intent, RESULT_OK, new Intent().putExtra("savepath", q));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(q, a.selectedItem.path);
        assertEquals(GREEN, a.selectedItem.bitmap.getPixel(0, 0));
    }

    @Test
    public void flipButtonsMirrorTheSelectedPhoto() throws Exception
    {
        result(105, "path", png("DCIM/a.png", 2, RED, GREEN, BLUE, WHITE));
        // A horizontal flip swaps the 2x2 image's columns, so the top row RED, GREEN becomes
        // GREEN, RED.
        click(R.id.flipH);
        assertEquals(GREEN, a.selectedItem.bitmap.getPixel(0, 0));
        assertEquals(RED, a.selectedItem.bitmap.getPixel(1, 0));
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        // The flipped copy is written under the app folder's temp directory, and the item's path
        // now points to it.
        assertTrue(a.selectedItem.path.startsWith(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp/"));
        click(R.id.flipV);
        // Both flips are now applied: top-left holds WHITE, the original bottom-right, and (0, 1)
        // holds GREEN.
        assertEquals(WHITE, a.selectedItem.bitmap.getPixel(0, 0));
        assertEquals(GREEN, a.selectedItem.bitmap.getPixel(0, 1));
    }

    @Test
    public void flipThatCannotBeWrittenKeepsThePhotoAndClaimsNoSuccess() throws Exception
    {
        result(105, "path", png("DCIM/a.png", 2, RED, GREEN, BLUE, WHITE));
        // A plain file occupies the temp folder's path, so the flipped copy cannot be written
        // there. The photo stays the same, no toast shows and the flip dialog ends closed.
        png("dcim/" + AppConfig.folderName + "/temp", 1, RED); // a file where the temp folder goes
        click(R.id.flipH);
        assertEquals(RED, a.selectedItem.bitmap.getPixel(0, 0));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.flipDialog.isShowing());
    }

    @Test
    public void deleteRemovesTheSelectedItemOnlyWhenConfirmed()
    {
        CollageItem item = a.selectedItem;
        click(R.id.delete);
        // button2 answers no and keeps the item. button1 below removes it and clears the
        // selection.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(a.photoCanvas.items.contains(item));
        click(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(a.photoCanvas.items.contains(item));
        assertNull(a.selectedItem);
    }

    @Test
    public void saveWritesTheWatermarkedCollageAndSharesIt()
    {
        // With tasks inline, one save click leaves exactly one PNG in the app folder, named folder
        // name, an underscore, digits and .PNG.
        click(R.id.save);
        File[] files = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches(AppConfig.folderName + "_\\d+\\.PNG"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // A pixel 16 in from the bottom-right corner must be strongly blue, which is where the
        // saved image's watermark is expected.
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() - 16, saved.getHeight() - 16)) > 200);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // After one save the sharecollage counter reads 2. The path preference points to the saved
        // file, and ShareActivity reads it from there.
        assertEquals(2, prefs.getInt("sharecollage", 0));
        assertEquals(files[0].getPath(), prefs.getString("path", null));
        assertEquals(ShareActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After saving, the interstitial reports that it is not loaded.
        assertFalse(a.interstitial.isLoaded());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        // The home screen's creations button must open GalleryActivity.
        home.findViewById(R.id.myphotocrations).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveTrimsTheTransparentMarginKeepingTheLastRowAndColumn()
    {
        // The bitmap is 100x100 and transparent, with red over pixels 10..72 by 10..48 and a
        // one-pixel green column 73 and row 49. Green at saved (99, 0) and (0, 99) shows the trim
        // kept that last column and row, and that the saved image is at least 100 pixels each way.
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        paint.setColor(GREEN);
        c.drawRect(10, 10, 74, 50, paint);
        paint.setColor(RED);
        c.drawRect(10, 10, 73, 49, paint);
        // Runs the save task directly on this bitmap, outside the save button, and reads the saved
        // result back through the path preference.
        new SaveCollageTask(a, a, b).execute(new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap saved = BitmapFactory.decodeFile(PreferenceManager.getDefaultSharedPreferences(a).getString("path", null));
        assertEquals(RED, saved.getPixel(0, 0));
        assertEquals(GREEN, saved.getPixel(99, 0));
        assertEquals(GREEN, saved.getPixel(0, 99));
    }

    @Test
    public void textureTilesColourAndGalleryChangeTheFrame() throws Exception
    {
        a.blurSeekBar.setProgress(5);
        // Texture tiles are found by small integer ids: 3 is a texture, 0 the colour picker and 1
        // the gallery. Picking a texture resets the blur bar from 5 to 0.
        click(3);
        assertEquals(0, a.blurSeekBar.getProgress());
        assertEquals(colour(R.drawable.texture2), at(96, 20));
        assertTrue(Color.red(at(32, 120)) < Color.red(colour(R.drawable.blur)));
        click(0);
        pick(0, 0, 255);
        assertEquals(BLUE, at(96, 20));
        click(1);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The texture gallery uses request 300, not the photo request 105, and its result repaints
        // the border without an idle.
        assertEquals(300, r.requestCode);
        assertEquals(Gllerymores.class.getName(), r.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(r.intent, RESULT_OK, new Intent().putExtra("path", png("DCIM/t.png", 1, GREEN)));
        assertEquals(GREEN, at(96, 20));
    }

    @Test
    public void blurOnReleaseStartsFromTheBaseAndZeroRestoresIt()
    {
        SeekBar bar = a.blurSeekBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        int plain = at(65, 7);
        // (65, 7) lies in the top border. A release at 10 changes it, and a second release at 10
        // leaves it the same, so each blur starts from the unblurred base. Releasing at 0 restores
        // the plain pixel.
        bar.setProgress(10);
        listener.onStopTrackingTouch(bar);
        int blurred = at(65, 7);
        assertNotEquals(plain, blurred);
        listener.onStopTrackingTouch(bar);
        assertEquals(blurred, at(65, 7));
        bar.setProgress(0);
        listener.onStopTrackingTouch(bar);
        assertEquals(plain, at(65, 7));
    }

    @Test
    public void textWithItsColoursIsAddedAndKeyboardHidesOnFocusLoss()
    {
        // Text colour, background and shadow each come from the picker. The new text item, at
        // index 1, must hold exact BLUE and GREEN pixels and a reddish pixel, matched loosely.
        a.textEditView.setText("HHH");
        click(R.id.textColor);
        pick(0, 0, 255);
        click(R.id.textBg);
        pick(0, 255, 0);
        click(R.id.textShadow);
        pick(255, 0, 0);
        click(R.id.addText);
        // The text item's pixels are read in full so that single colours can be searched for.
        Bitmap t = a.photoCanvas.items.get(1).bitmap;
        int[] pixels = new int[t.getWidth() * t.getHeight()];
        t.getPixels(pixels, 0, t.getWidth(), 0, 0, t.getWidth(), t.getHeight());
        assertTrue(IntStream.of(pixels).anyMatch(p -> p == BLUE));
        assertTrue(IntStream.of(pixels).anyMatch(p -> p == GREEN));
        assertTrue(IntStream.of(pixels).anyMatch(p -> Color.red(p) > 200 && Color.green(p) + Color.blue(p) < 60));
        InputMethodManager imm = (InputMethodManager) a.getSystemService(a.INPUT_METHOD_SERVICE);
        // Clearing focus on the text field must hide the soft keyboard shown just before.
        a.textEditView.requestFocus();
        imm.showSoftInput(a.textEditView, 0);
        a.textEditView.clearFocus();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void stickerButtonsSwitchSetsAndATapAddsTheSticker()
    {
        GridView grid = (GridView) a.findViewById(R.id.stickers);
        // The grid's items are drawable ids, and set 1 is shown first.
        assertEquals(R.drawable.sticker_a2, grid.getItemAtPosition(1));
        click(R.id.stickers2);
        assertEquals(R.drawable.sticker_b2, grid.getItemAtPosition(1));
        // Tapping position 1 adds that sticker, which then shows at the canvas centre.
        grid.performItemClick(null, 1, 1);
        assertEquals(colour(R.drawable.sticker_b2), at(120, 120));
        click(R.id.stickers1);
        assertEquals(R.drawable.sticker_a2, grid.getItemAtPosition(1));
    }

    @Test
    public void primaryColourFillsAndIsStoredSecondaryIsOnlyStored()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // Removing the placeholder lets the fill colour show at the centre.
        a.photoCanvas.removeItem(a.selectedItem);
        click(R.id.color1);
        pick(0, 128, 0);
        // The primary colour is stored under color_1 and paints the centre.
        assertEquals(0xff008000, prefs.getInt("color_1", 0));
        assertEquals(0xff008000, at(120, 120));
        // The secondary colour is only stored under color_2, and the centre keeps the primary
        // colour.
        click(R.id.color2);
        pick(0, 0, 128);
        assertEquals(0xff000080, prefs.getInt("color_2", 0));
        assertEquals(0xff008000, at(120, 120));
    }
}
