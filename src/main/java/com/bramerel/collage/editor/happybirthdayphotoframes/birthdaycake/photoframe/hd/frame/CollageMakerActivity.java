/*
 * Runs the collage editor. onCreate decodes the style's frame, puts the home screen's placeholder
 * photo on the canvas as a full-canvas item, and draws the built-in texture at index 2 through
 * showTexture. onTool handles each tool button by view id. Most of its actions start a dialog or
 * an AsyncTask, which later calls back into loadImage or loadImageIntoItem or reads fields of this
 * class. onActivityResult sends picker results on by request code: 105 for a photo, 200 for the
 * filter screen and 300 for a texture. selectedItem is shared with PhotoCanvas, which sets it when
 * the canvas is touched and clears it when the selected item is removed.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.BitmapStore;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.ImageFilters;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image.ImageLoader;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.resources.ImageResources;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The collage editor. Each style subclass sets frameRes, the frame picture whose opaque part is
 * filled with the texture and laid over the photos.
 */
public class CollageMakerActivity extends Activity
{
    /**
     * A subclass must set this before onCreate runs, because onCreate decodes it at once into
     * frame. That frame gives the size and shape of the texture layer.
     */
    protected int frameRes;
    PhotoCanvas photoCanvas;
    EditText textEditView;
    /**
     * Starting colours passed to the text background and text shadow pickers; both are 0 until
     * something assigns them.
     */
    int backgroundColor, shadowColor;
    /**
     * Tells the preference colour picker which key it is editing: true for color_2, false for
     * color_1. It is set just before that dialog opens.
     */
    boolean useSecondaryColor;
    StickerAdapter stickerAdapter;
    /**
     * The item that filter, delete and flip act on. Null means nothing is selected, and onTool
     * then shows the "Tap a photo first" toast instead of running those tools.
     */
    CollageItem selectedItem;
    LoadingDialog flipDialog, photoSaver;
    SharedPreferences.Editor prefsEditor;
    int blurRadius, textureRes;
    SeekBar blurSeekBar;
    String flipPath;
    boolean flipSaved;
    /**
     * The flipped copy of the selected bitmap, kept here while SaveBitmapTask works on it.
     */
    Bitmap pendingBitmap;
    InterstitialAd interstitial;
    private SharedPreferences prefs;
    /**
     * The decoded frame picture; maskDrawableWithPhoto builds its texture bitmap at exactly this
     * width and height.
     */
    private Bitmap frame;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor);
        AppConfig.folderName = getString(R.string.app_name);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // This must run before showTexture below, because maskDrawableWithPhoto reads frame's size
        // and alpha.
        frame = BitmapFactory.decodeResource(getResources(), frameRes);
        photoCanvas = (PhotoCanvas) findViewById(R.id.canvas);
        // The canvas background comes from the stored color_1 preference and is white if none is
        // stored.
        photoCanvas.setDrawColor(prefs.getInt("color_1", Color.WHITE));
        // The placeholder covers the whole 480 by 480 canvas and is selected from the start. Its
        // path is null, so the filter tool refuses it until a photo replaces it.
        selectedItem = photoCanvas.addItem(BitmapStore.blurBitmap, null, new RectF(0, 0, PhotoCanvas.SIZE, PhotoCanvas.SIZE));
        // Index 0 is the colour tile and index 1 the gallery tile, so index 2 is the first
        // built-in texture. The plain and blurred texture both start as this same bitmap.
        textureRes = TemplateData.textureIds[2];
        AppConfig.textureBitmap = AppConfig.blurredTexture = BitmapFactory.decodeResource(getResources(), textureRes);
        showTexture(AppConfig.textureBitmap);
        LinearLayout tiles = (LinearLayout) findViewById(R.id.textures);
        // Tile side is 48 dp in pixels; for example, at density 2.0 each tile is 96 by 96 px.
        int side = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TemplateData.textureIds.length; i++)
        {
            ImageView tile = new ImageView(this);
            // The view id is the index into textureIds, so a tile's click can be mapped back to
            // its drawable.
            tile.setId(i);
            tile.setImageResource(TemplateData.textureIds[i]);
            tile.setOnClickListener(new ToolbarClickListener(this));
            tiles.addView(tile, side, side);
        }
        blurSeekBar = (SeekBar) findViewById(R.id.blur);
        blurSeekBar.setOnSeekBarChangeListener(new TextureSeekBarListener(this));
        textEditView = (EditText) findViewById(R.id.text);
        textEditView.setOnFocusChangeListener(new FocusChangeListener(this));
        stickerAdapter = new StickerAdapter(this);
        GridView stickers = (GridView) findViewById(R.id.stickers);
        stickers.setAdapter(stickerAdapter);
        stickers.setOnItemClickListener((parent, view, i, id) -> {
            // A sticker grid item is a boxed drawable id. Null bounds make addItem centre the
            // sticker, scaled to half the canvas.
            photoCanvas.addItem(BitmapFactory.decodeResource(getResources(), (Integer) stickerAdapter.getItem(i)), null, null);
            photoCanvas.invalidate();
        });
        findViewById(R.id.stickers1).setOnClickListener(new FirstOptionClickListener(this));
        findViewById(R.id.stickers2).setOnClickListener(new SecondOptionClickListener(this));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_id));
        // The interstitial starts loading here so that showInterstitial can show it later if
        // loading has finished.
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /** The layout's tool buttons. */
    public void onTool(View view)
    {
        // The order of the branches matters. Photo, colour, text and save are handled before the
        // selection check, so they work with nothing selected; only the tools after that check
        // need selectedItem.
        int id = view.getId();
        if (id == R.id.photo)
        {
            Dialog dialog = new Dialog(this);
            dialog.setTitle("Add a photo");
            ask(dialog, "Gallery", new DialogGalleryListener(this, dialog));
        } else if (id == R.id.textColor)
            new AmbilWarnaDialog(this, textEditView.getCurrentTextColor(), false, new TextColorPickerListener(this)).show();
        else if (id == R.id.textBg)
            new AmbilWarnaDialog(this, backgroundColor, false, new BackgroundColorPickerListener(this)).show();
        else if (id == R.id.textShadow)
            new AmbilWarnaDialog(this, shadowColor, false, new ShadowColorPickerListener(this)).show();
        else if (id == R.id.addText && textEditView.length() > 0)
        {
            // Captures the text box as it looks on screen, including its background, at the view's
            // pixel size. The capture is then added as a centred item.
            Bitmap bitmap = Bitmap.createBitmap(textEditView.getWidth(), textEditView.getHeight(), Bitmap.Config.ARGB_8888);
            textEditView.draw(new Canvas(bitmap));
            photoCanvas.addItem(bitmap, null, null);
            photoCanvas.invalidate();
        } else if (id == R.id.color1 || id == R.id.color2)
        {
            useSecondaryColor = id == R.id.color2;
            new AmbilWarnaDialog(this, prefs.getInt(useSecondaryColor ? "color_2" : "color_1", Color.WHITE), false, new PrefsColorPickerListener(this, prefs)).show();
        } else if (id == R.id.save)
        {
            // The saved image is as large as the canvas view in pixels, not SIZE units. A 1080 px
            // wide view gives a 1080 by 1080 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(photoCanvas.getWidth(), photoCanvas.getHeight(), Bitmap.Config.ARGB_8888);
            photoCanvas.draw(new Canvas(bitmap));
            photoSaver = new LoadingDialog(this);
            photoSaver.setMessage("Saving...");
            photoSaver.show();
            new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
        } else if (selectedItem == null || id == R.id.filter && selectedItem.path == null)
            Toast.makeText(this, "Tap a photo first", Toast.LENGTH_SHORT).show();
        else if (id == R.id.filter)
            startActivityForResult(new Intent(this, fitersXpoetrasajp1.class).putExtra("inputpath", selectedItem.path), 200);
        else if (id == R.id.delete)
        {
            Dialog dialog = new Dialog(this);
            dialog.setTitle("Delete this item?");
            ask(dialog, "Delete", new DialogConfirmListener(this, selectedItem, dialog));
        } else
        {
            // Every id that reaches this branch is a flip: flipH mirrors horizontally and any
            // other id mirrors vertically.
            FlipOrientation orientation = id == R.id.flipH ? FlipOrientation.Aaadis : FlipOrientation.Ubhais;
            Matrix matrix = new Matrix();
            // A scale of -1 on x mirrors left to right, and -1 on y mirrors top to bottom; the
            // other axis keeps 1.
            matrix.preScale(orientation == FlipOrientation.Aaadis ? -1 : 1, orientation == FlipOrientation.Ubhais ? -1 : 1);
            Bitmap bitmap = selectedItem.bitmap;
            // createBitmap with the matrix returns a new bitmap of the same size. The selected
            // item's own bitmap is not changed here.
            pendingBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            new SaveBitmapTask(this, pendingBitmap).execute(new String[0]);
        }
    }

    /** Shows the dialog with the given action as button1 and Cancel as button2. */
    private void ask(Dialog dialog, String action, View.OnClickListener listener)
    {
        // The dialog is built in code: button1 runs the given action and button2 cancels.
        LinearLayout layout = new LinearLayout(this);
        Button yes = new Button(this), no = new Button(this);
        yes.setId(android.R.id.button1);
        yes.setText(action);
        yes.setOnClickListener(listener);
        no.setId(android.R.id.button2);
        no.setText("Cancel");
        no.setOnClickListener(new DialogCancelListener(this, dialog));
        layout.addView(yes);
        layout.addView(no);
        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early, so nothing below runs for them.
        if (resultCode != RESULT_OK)
            return;
        // The filter screen returns its file under "savepath", while the photo and texture pickers
        // use "path".
        String path = data.getStringExtra(requestCode == 200 ? "savepath" : "path");
        // With a photo request, a selected item has its picture replaced; with nothing selected, a
        // new item is added.
        if (requestCode == 105 && selectedItem != null)
            new LoadPhotoTask(this, path).execute(new String[] {path});
        else if (requestCode == 105)
            new LoadImageTask(this).execute(new String[] {path});
        else if (requestCode == 200)
            new ReloadPhotoTask(this, path).execute(new String[0]);
        else if (requestCode == 300)
        {
            // A texture from storage is loaded as a square of textureSize and replaces both the
            // plain and the blurred texture before it is redrawn.
            AppConfig.textureBitmap = AppConfig.blurredTexture = ImageLoader.loadScaledBitmap(this, ImageResources.textureSize, ImageResources.textureSize, true, null, path);
            showTexture(AppConfig.textureBitmap);
        }
    }

    /** The texture pipeline: masked by the frame, shadowed, on the canvas. */
    private void showTexture(Bitmap texture)
    {
        // The texture is tiled into the frame's opaque area, then given a drop shadow, then handed
        // to the canvas. The canvas draws it above all items.
        photoCanvas.setTexture(createShadowBitmap(maskDrawableWithPhoto(new BitmapDrawable(getResources(), texture))));
    }

    /** Adds a new photo item; called off the UI thread. */
    void loadImage(String path)
    {
        // The picture is loaded at SIZE by SIZE. Null bounds make addItem centre it at half size.
        // PhotoCanvas keeps its items in a CopyOnWriteArrayList, so onDraw walks a snapshot while
        // this adds.
        photoCanvas.addItem(ImageLoader.loadScaledBitmap(this, PhotoCanvas.SIZE, PhotoCanvas.SIZE, true, null, path), path, null);
    }

    /** Puts the photo into the item, in the given bounds; called off the UI thread. */
    void loadImageIntoItem(String path, RectF bounds, CollageItem item)
    {
        // The item is changed in place. bounds.set copies the values because the item's bounds
        // field is final and cannot be replaced.
        item.bitmap = ImageLoader.loadScaledBitmap(this, PhotoCanvas.SIZE, PhotoCanvas.SIZE, true, null, path);
        item.path = path;
        item.bounds.set(bounds);
    }

    void hideKeyboard()
    {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textEditView.getWindowToken(), 0);
    }

    /** The frame picture with its opaque part filled with the drawable, tiled. */
    Bitmap maskDrawableWithPhoto(BitmapDrawable drawable)
    {
        // The result has the frame's size, so the texture layer lines up with the frame picture.
        Bitmap result = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // REPEAT on both axes tiles a small texture across the whole frame instead of stretching
        // it.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
        drawable.draw(canvas);
        Paint paint = new Paint();
        // DST_IN keeps the texture only where the frame is opaque, scaled by the frame's alpha.
        // Where the frame is transparent, the result is transparent, so the photos beneath show
        // through.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(frame, 0, 0, paint);
        return result;
    }

    /** The bitmap over its own soft shadow, cast down and to the right. */
    Bitmap createShadowBitmap(Bitmap bitmap)
    {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 0x99 is the alpha byte, about 60 percent opaque black.
        paint.setColor(0x99000000);
        paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
        // extractAlpha gives the bitmap's shape only; the paint draws it in translucent black,
        // blurred by 3 px and shifted 4 px right and down. The result keeps the input's size, so
        // the shadow's last 4 px on the right and bottom are cut off.
        canvas.drawBitmap(bitmap.extractAlpha(), 4, 4, paint);
        // The bitmap is drawn last so that it sits on top of its own shadow.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    Bitmap applyBlur(Bitmap bitmap, int radius)
    {
        return ImageFilters.blur(bitmap, radius);
    }

    void showInterstitial()
    {
        // Nothing is shown if the ad has not finished loading.
        if (interstitial.isLoaded())
            interstitial.show();
    }
}
