/*
 * Runs the camera scan of all six faces into a 54-letter state. onCreate builds a strip of six 3x3
 * sticker grids, each one screen wide, and a six-button colour popup. It then marks every sticker
 * except the centres as unknown, starts the camera provider, and shows either the calibration
 * prompt or the scan grid. resolveStickerColor turns a camera colour into the nearest palette
 * letter for a sticker, and pickColor sets and locks the sticker the popup is open for. The face
 * order throughout is that of LETTERS, for the sticker indices, the palettes and the pick buttons
 * alike.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import app.cubex.input.ColorSwipeListener;
import app.cubex.input.PatternUtils;
import app.listeners.*;
import androidx.camera.core.Camera;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;

import java.util.Arrays;
import java.util.List;

/**
 * The camera scan: the preview's colours fill the stickers of one face after the other (green,
 * orange, blue, red, yellow, white); a tap on a sticker corrects it by hand, and after the white
 * face the scanned cube is solved.
 * Intent extras: From/To (a pattern's start or end state is scanned, FromState/ToState carry the
 * other end), New with PatternName (the scan is saved as a new pattern).
 */
public class CameraInput extends AppCompatActivity {
    public static int requestCode, sharedState, STATE;
    /**
     * Holds one letter per face in face order: position i is face i, and resolveStickerColor
     * stores the letter at the position of the nearest palette colour.
     */
    private static final String LETTERS = "gobryw";

    public androidx.camera.core.impl.utils.futures.ImmediateFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture;
    public androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;
    public PreviewView previewView;
    public Camera camera;
    public boolean flashOn;

    /** The scanned stickers (letters of LETTERS, 's' unset), in the face order of LETTERS. */
    public char[] scannedState;
    /**
     * The name of the face being scanned, one of the six upper-case face names; onPreviousClick
     * finds its position by name.
     */
    public String currentFace = "GREEN";
    public int topLeftColor, topColor, topRightColor, leftColor, rightColor, bottomLeftColor, bottomColor, bottomRightColor;
    /** The side of the scan grid on screen, in pixels. */
    public int gridSize;
    public View scanGrid;

    /**
     * Indexed face * 9 + row * 3 + col, so index 4 of each face (4, 13, 22, 31, 40, 49) is its
     * centre.
     */
    public ImageView[] stickers = new ImageView[54];
    /** Some of the same views by face and place: greenTopLeftSticker is stickers[0]. */
    public ImageView greenTopLeftSticker, greenTopRightSticker, greenLeftSticker, greenRightSticker,
            greenBottomLeftSticker, greenBottomSticker, greenBottomRightSticker, orangeTopLeftSticker, orangeTopSticker,
            orangeTopRightSticker, orangeLeftSticker, orangeRightSticker, orangeBottomLeftSticker, orangeBottomSticker,
            orangeBottomRightSticker, blueTopLeftSticker, blueTopSticker, blueTopRightSticker, blueLeftSticker,
            blueRightSticker, blueBottomLeftSticker, blueBottomSticker, blueBottomRightSticker, redTopLeftSticker,
            redTopSticker, redTopRightSticker, redLeftSticker, redRightSticker, redBottomLeftSticker, redBottomSticker,
            redBottomRightSticker, yellowTopLeftSticker, yellowTopSticker, yellowTopRightSticker, yellowLeftSticker,
            yellowRightSticker, yellowBottomLeftSticker, yellowBottomSticker, yellowBottomRightSticker,
            whiteTopLeftSticker, whiteTopSticker, whiteTopRightSticker, whiteLeftSticker, whiteRightSticker,
            whiteBottomLeftSticker, whiteBottomSticker, whiteBottomRightSticker;
    /** Stickers corrected by hand, which the camera no longer changes. */
    public boolean greenTopLeftLocked, greenTopLocked, greenTopRightLocked, greenLeftLocked, greenRightLocked,
            greenBottomLeftLocked, greenBottomLocked, greenBottomRightLocked, orangeTopLeftLocked, orangeTopLocked,
            orangeTopRightLocked, orangeLeftLocked, orangeRightLocked, orangeBottomLeftLocked, orangeBottomLocked,
            orangeBottomRightLocked, blueTopLeftLocked, blueTopLocked, blueTopRightLocked, blueLeftLocked,
            blueRightLocked, blueBottomLeftLocked, blueBottomLocked, blueBottomRightLocked, redTopLeftLocked,
            redTopLocked, redTopRightLocked, redLeftLocked, redRightLocked, redBottomLeftLocked,
            redBottomLocked, redBottomRightLocked, yellowTopLeftLocked, yellowTopLocked, yellowTopRightLocked,
            yellowLeftLocked, yellowRightLocked, yellowBottomLeftLocked, yellowBottomLocked, yellowBottomRightLocked,
            whiteTopLeftLocked, whiteTopLocked, whiteTopRightLocked, whiteLeftLocked, whiteRightLocked,
            whiteBottomLeftLocked, whiteBottomLocked, whiteBottomRightLocked;

    /** The colour popup that corrects one sticker, and the sticker (1..54) it is open for. */
    public PopupWindow colorPopup;
    public int selectedFacelet;
    public Animation tapAnimation;

    /**
     * faceGuideView is the strip of six grids and faceMarker the bar beneath it; onPreviousClick
     * slides the two together.
     */
    public View faceGuideView, faceMarker, menuAnchor;
    public PatternUtils.AnimationFlagListener animationListener = new PatternUtils.AnimationFlagListener();
    public Typeface typeface;

    /**
     * Set once in onCreate from the From, To and New extras.
     */
    public boolean editingFromState, editingToState, addingPattern;
    public boolean solvedDialogShown, solvedIgnored, alertShowing, calibrated, calibrating;
    public boolean dismissBlocked, dismissSuppressed, slideOpen;
    public int failedScanCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_input);
        editingFromState = getIntent().getBooleanExtra("From", false);
        editingToState = getIntent().getBooleanExtra("To", false);
        addingPattern = getIntent().getBooleanExtra("New", false);
        // A palette counts as calibrated when chosenPalette is zero or more, the same test
        // resolveStickerColor uses.
        calibrated = AppPrefs.Palette.chosenPalette >= 0;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        previewView = findViewById(R.id.PreviewView);
        scanGrid = findViewById(R.id.ScanGrid);
        // This is the width declared in the layout params and read before layout has run, not a
        // measured width.
        gridSize = scanGrid.getLayoutParams().width;
        menuAnchor = findViewById(R.id.MenuAnchor);
        menuAnchor.setOnClickListener(new MenuClickListener2(this, 0));
        findViewById(R.id.NextFace).setOnClickListener(new HelpMenuClickListener(this, 0));
        findViewById(R.id.PreviousFace).setOnClickListener(new PreviousFaceClickListener(this, 0));
        previewView.setOnTouchListener(new ColorSwipeListener(this));
        tapAnimation = AnimationUtils.loadAnimation(this, R.anim.sticker_tap);

        // The face guide: the six faces side by side, each a screen wide; the marker below it
        // shows the face being scanned.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int stickerSize = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout guide = findViewById(R.id.FaceGuide);
        // Each face gets a vertical grid of three rows of three. Sticker (face, row, col) lands at
        // face * 9 + row * 3 + col, so face 2, row 1, col 2 is index 23, the view also named
        // blueRightSticker.
        for (int face = 0; face < 6; face++) {
            LinearLayout grid = new LinearLayout(this);
            grid.setOrientation(LinearLayout.VERTICAL);
            grid.setGravity(Gravity.CENTER);
            for (int row = 0; row < 3; row++) {
                LinearLayout line = new LinearLayout(this);
                line.setGravity(Gravity.CENTER_HORIZONTAL);
                for (int col = 0; col < 3; col++) {
                    ImageView sticker = new ImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(stickerSize, stickerSize);
                    params.setMargins(2, 2, 2, 2);
                    line.addView(sticker, params);
                    stickers[face * 9 + row * 3 + col] = sticker;
                }
                grid.addView(line);
            }
            // Each grid is exactly one screen wide, so shifting the strip by widthPixels moves it
            // by one face.
            guide.addView(grid, new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The strip is six screens wide, and the marker is a sixth of the screen, so one marker
        // width stands for one face.
        guide.getLayoutParams().width = 6 * screenWidth;
        faceGuideView = guide;
        faceMarker = findViewById(R.id.FaceMarker);
        faceMarker.getLayoutParams().width = screenWidth / 6;
        // These are aliases for entries of stickers; the centres have no named field.
        greenTopLeftSticker = stickers[0];
        greenTopRightSticker = stickers[2];
        greenLeftSticker = stickers[3];
        greenRightSticker = stickers[5];
        greenBottomLeftSticker = stickers[6];
        greenBottomSticker = stickers[7];
        greenBottomRightSticker = stickers[8];
        orangeTopLeftSticker = stickers[9];
        orangeTopSticker = stickers[10];
        orangeTopRightSticker = stickers[11];
        orangeLeftSticker = stickers[12];
        orangeRightSticker = stickers[14];
        orangeBottomLeftSticker = stickers[15];
        orangeBottomSticker = stickers[16];
        orangeBottomRightSticker = stickers[17];
        blueTopLeftSticker = stickers[18];
        blueTopSticker = stickers[19];
        blueTopRightSticker = stickers[20];
        blueLeftSticker = stickers[21];
        blueRightSticker = stickers[23];
        blueBottomLeftSticker = stickers[24];
        blueBottomSticker = stickers[25];
        blueBottomRightSticker = stickers[26];
        redTopLeftSticker = stickers[27];
        redTopSticker = stickers[28];
        redTopRightSticker = stickers[29];
        redLeftSticker = stickers[30];
        redRightSticker = stickers[32];
        redBottomLeftSticker = stickers[33];
        redBottomSticker = stickers[34];
        redBottomRightSticker = stickers[35];
        yellowTopLeftSticker = stickers[36];
        yellowTopSticker = stickers[37];
        yellowTopRightSticker = stickers[38];
        yellowLeftSticker = stickers[39];
        yellowRightSticker = stickers[41];
        yellowBottomLeftSticker = stickers[42];
        yellowBottomSticker = stickers[43];
        yellowBottomRightSticker = stickers[44];
        whiteTopLeftSticker = stickers[45];
        whiteTopSticker = stickers[46];
        whiteTopRightSticker = stickers[47];
        whiteLeftSticker = stickers[48];
        whiteRightSticker = stickers[50];
        whiteBottomLeftSticker = stickers[51];
        whiteBottomSticker = stickers[52];
        whiteBottomRightSticker = stickers[53];
        // The listener classes are shared and told apart by their second argument, so one class
        // serves several stickers and popup buttons. No centre sticker gets a listener, so tapping
        // a centre does nothing.
        stickers[2].setOnClickListener(new GreenTopRightPopupListener(this, 0));
        stickers[3].setOnClickListener(new GreenLeftPopupListener(this, 0));
        stickers[6].setOnClickListener(new PopupToggleClickListener(this, 0));
        stickers[7].setOnClickListener(new PopupAnchorClickListener(this, 0));
        stickers[8].setOnClickListener(new PopupToggleListener(this, 0));
        stickers[9].setOnClickListener(new HintPopupListener(this, 0));
        stickers[10].setOnClickListener(new OrangeTopPopupListener(this, 0));
        stickers[11].setOnClickListener(new OrangeTopRightPopupListener(this, 0));
        stickers[12].setOnClickListener(new OrangeLeftPopupListener(this, 0));
        stickers[14].setOnClickListener(new OrangeRightPopupListener(this, 0));
        stickers[15].setOnClickListener(new OrangeBottomLeftPopupListener(this, 0));
        stickers[16].setOnClickListener(new OrangeBottomPopupListener(this, 0));
        stickers[17].setOnClickListener(new OrangeBottomRightPopupListener(this, 0));
        stickers[18].setOnClickListener(new BlueTopLeftPopupListener(this, 0));
        stickers[19].setOnClickListener(new BlueTopPopupListener(this, 0));
        stickers[20].setOnClickListener(new PopupDropdownClickListener(this, 0));
        stickers[21].setOnClickListener(new PopupToggleClick(this, 0));
        stickers[23].setOnClickListener(new PopupAnchorClick(this, 0));
        stickers[24].setOnClickListener(new MenuClickListener3(this, 1));
        stickers[27].setOnClickListener(new PreviousFaceClickListener(this, 1));
        stickers[29].setOnClickListener(new GreenTopRightPopupListener(this, 1));
        stickers[30].setOnClickListener(new GreenLeftPopupListener(this, 1));
        stickers[33].setOnClickListener(new PopupToggleClickListener(this, 1));
        stickers[34].setOnClickListener(new MenuClickListener2(this, 1));
        stickers[35].setOnClickListener(new PopupAnchorClickListener(this, 1));
        stickers[36].setOnClickListener(new PopupToggleListener(this, 1));
        stickers[37].setOnClickListener(new HintPopupListener(this, 1));
        stickers[38].setOnClickListener(new OrangeTopPopupListener(this, 1));
        stickers[39].setOnClickListener(new OrangeTopRightPopupListener(this, 1));
        stickers[41].setOnClickListener(new OrangeRightPopupListener(this, 1));
        stickers[42].setOnClickListener(new OrangeBottomLeftPopupListener(this, 1));
        stickers[43].setOnClickListener(new OrangeBottomPopupListener(this, 1));
        stickers[44].setOnClickListener(new OrangeBottomRightPopupListener(this, 1));
        stickers[46].setOnClickListener(new BlueTopLeftPopupListener(this, 1));
        stickers[47].setOnClickListener(new BlueTopPopupListener(this, 1));
        stickers[48].setOnClickListener(new PopupDropdownClickListener(this, 1));
        stickers[50].setOnClickListener(new PopupToggleClick(this, 1));
        stickers[51].setOnClickListener(new PopupAnchorClick(this, 1));
        stickers[5].setOnClickListener(new MenuClickListener(this, 0));
        stickers[32].setOnClickListener(new MenuClickListener(this, 1));
        stickers[25].setOnClickListener(new MenuClickListener(this, 4));
        stickers[26].setOnClickListener(new HelpMenuClickListener(this, 1));
        stickers[45].setOnClickListener(new WhiteTopLeftPopupListener(this, 1));
        stickers[53].setOnClickListener(new HelpMenuClickListener(this, 2));
        stickers[52].setOnClickListener(new MenuClickListener(this, 5));

        View colors = getLayoutInflater().inflate(R.layout.color_popup, null);
        int[] pickIds = {R.id.PickGreen, R.id.PickOrange, R.id.PickBlue, R.id.PickRed, R.id.PickYellow, R.id.PickWhite};
        for (int i = 0; i < 6; i++) {
            // Button i is painted in palette colour i, the same colour pickColor(i) later gives
            // the sticker.
            colors.findViewById(pickIds[i]).setBackgroundColor(paletteColor(i));
        }
        colors.findViewById(R.id.PickGreen).setOnClickListener(new GreenTopRightPopupListener(this, 2));
        colors.findViewById(R.id.PickOrange).setOnClickListener(new GreenLeftPopupListener(this, 2));
        colors.findViewById(R.id.PickBlue).setOnClickListener(new OrangeLeftPopupListener(this, 1));
        colors.findViewById(R.id.PickRed).setOnClickListener(new MenuClickListener(this, 2));
        colors.findViewById(R.id.PickYellow).setOnClickListener(new MenuClickListener3(this, 0));
        colors.findViewById(R.id.PickWhite).setOnClickListener(new MenuClickListener3(this, 2));
        // Measured with unspecified bounds so its natural size is known before it is first shown.
        colors.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        colorPopup = new PopupWindow(colors,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Allocated before resetState, which writes every entry. The stickers array must also be
        // filled by this point, because resetState paints each view.
        scannedState = new char[54];
        resetState();

        // The provider arrives asynchronously; CameraStartRunnable runs on the main thread once it
        // is ready.
        cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new CameraStartRunnable(this, 1), ContextCompat.getMainExecutor(this));

        // The calibration prompt comes first unless it was turned off; the scan grid shows after it.
        if (AppPrefs.AppSettings.skipCalibrationPrompt) {
            updateScanState(true);
        } else {
            updateScanState(false);
            scanGrid.post(new CalibrationPromptTask(this, 1));
        }
    }

    /**
     * Returns hex strings for the display palette: the custom colours when enabled, else the
     * defaults, both read by LETTERS position.
     */
    private List<String> palette() {
        return AppPrefs.AppSettings.useCustomColors ? AppPrefs.Palette.colorHexes : AppPrefs.Palette.defaultColorHexes;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private int paletteColor(int index) {
        return Color.parseColor(palette().get(index));
    }

    /** Paints a sticker view in a colour. */
    public static void setStickerColor(ImageView sticker, int color) {
        sticker.setBackgroundColor(color);
    }

    /**
     * Takes the palette colour nearest to a colour seen by the camera as the sticker at idx
     * (0..53) and returns the colour to show it in. A calibrated palette, when one is chosen, is
     * what the camera's colour is compared with.
     */
    public int resolveStickerColor(int idx, int sampled) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        // Compares squared RGB distance to each of the six colours, and the strict < keeps the
        // lower index on a tie. A sample (200, 100, 0) against a colour (250, 120, 10) gives 2500
        // + 400 + 100 = 3000.
        for (int i = 0; i < 6; i++) {
            // With a calibrated palette chosen, its six colours sit at 6 * chosenPalette + i, the
            // layout Calibrator appends them in.
            int color = AppPrefs.Palette.chosenPalette < 0 ? paletteColor(i)
                    : Color.parseColor(AppPrefs.Palette.paletteColors.get(6 * AppPrefs.Palette.chosenPalette + i));
            long dr = Color.red(color) - Color.red(sampled), dg = Color.green(color) - Color.green(sampled),
                    db = Color.blue(color) - Color.blue(sampled);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                best = i;
                bestDistance = distance;
            }
        }
        scannedState[idx] = LETTERS.charAt(best);
        // The letter comes from the match, but the returned colour always comes from the display
        // palette, so the sticker shows a palette colour rather than the camera's.
        return paletteColor(best);
    }

    /** Starts the scan anew: only the centres are known, and no sticker is corrected by hand. */
    public void resetState() {
        // Centres (i % 9 == 4) get their face's letter and colour; for example, i = 22 is face 22
        // / 9 = 2 and gets 'b'. Every other sticker becomes 's', is painted dark grey and is
        // unlocked.
        for (int i = 0; i < 54; i++) {
            scannedState[i] = i % 9 == 4 ? LETTERS.charAt(i / 9) : 's';
            setStickerColor(stickers[i], i % 9 == 4 ? paletteColor(i / 9) : Color.DKGRAY);
            setLocked(i, false);
        }
        solvedDialogShown = false;
    }

    /** Sets the sticker that the colour popup is open for to palette colour `index` and keeps it. */
    private void pickColor(int index) {
        // selectedFacelet counts from 1, so facelet 1 is stickers[0].
        int idx = selectedFacelet - 1;
        scannedState[idx] = LETTERS.charAt(index);
        setStickerColor(stickers[idx], paletteColor(index));
        // Locking marks the sticker as corrected by hand.
        setLocked(idx, true);
        colorPopup.dismiss();
    }

    /**
     * Each pick method passes its colour's LETTERS position, which matches the order of the
     * popup's buttons.
     */
    public void pickGreen() {
        pickColor(0);
    }

    public void pickOrange() {
        pickColor(1);
    }

    public void pickBlue() {
        pickColor(2);
    }

    public void pickRed() {
        pickColor(3);
    }

    public void pickYellow() {
        pickColor(4);
    }

    public void pickWhite() {
        pickColor(5);
    }

    /** The next face, or the solve after the last. */
    public void onNextClick() {
        // run() is called directly, so the step runs synchronously on the calling thread, not on a
        // new one.
        new NextFaceRunnable(this, 0).run();
    }

    /** The "capture" buttons: this face is done, on to the next. */
    public void captureFace() {
        onNextClick();
    }

    public void onCaptureClick() {
        onNextClick();
    }

    /** Back to the previous face. */
    public void onPreviousClick() {
        // indexOf returns -1 for a name outside the list, which the face > 0 test treats like the
        // first face.
        int face = Arrays.asList("GREEN", "ORANGE", "BLUE", "RED", "YELLOW", "WHITE").indexOf(currentFace);
        // While the popup is showing, a back step only closes it and the face does not change.
        if (colorPopup.isShowing()) {
            colorPopup.dismiss();
        } else if (face > 0) {
            // Only faces 1 to 5 step back, so the target is one of the first five names; from BLUE
            // (2) it is ORANGE.
            currentFace = new String[]{"GREEN", "ORANGE", "BLUE", "RED", "YELLOW"}[face - 1];
            // The strip moves right by one screen to bring the previous grid into view, and the
            // marker moves left by its own width; both animations take 500 ms.
            faceGuideView.animate().xBy(getResources().getDisplayMetrics().widthPixels).setDuration(500).start();
            faceMarker.animate().xBy(-faceMarker.getWidth()).setDuration(500).start();
        }
    }

    /** Shows or hides the scan grid. */
    public void updateScanState(boolean scanning) {
        // INVISIBLE hides the grid but keeps its space in the layout.
        scanGrid.setVisibility(scanning ? View.VISIBLE : View.INVISIBLE);
    }

    /** How to scan. */
    public void showHelp(boolean firstTime) {
        new AlertDialog.Builder(this).setTitle(R.string.cam_help_title).setMessage(R.string.cam_help)
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Maps a sticker index to its lock field. Centre indices have no case, so resetState's calls
     * for them change nothing.
     */
    private void setLocked(int idx, boolean locked) {
        switch (idx) {
            case 0: greenTopLeftLocked = locked; break;
            case 1: greenTopLocked = locked; break;
            case 2: greenTopRightLocked = locked; break;
            case 3: greenLeftLocked = locked; break;
            case 5: greenRightLocked = locked; break;
            case 6: greenBottomLeftLocked = locked; break;
            case 7: greenBottomLocked = locked; break;
            case 8: greenBottomRightLocked = locked; break;
            case 9: orangeTopLeftLocked = locked; break;
            case 10: orangeTopLocked = locked; break;
            case 11: orangeTopRightLocked = locked; break;
            case 12: orangeLeftLocked = locked; break;
            case 14: orangeRightLocked = locked; break;
            case 15: orangeBottomLeftLocked = locked; break;
            case 16: orangeBottomLocked = locked; break;
            case 17: orangeBottomRightLocked = locked; break;
            case 18: blueTopLeftLocked = locked; break;
            case 19: blueTopLocked = locked; break;
            case 20: blueTopRightLocked = locked; break;
            case 21: blueLeftLocked = locked; break;
            case 23: blueRightLocked = locked; break;
            case 24: blueBottomLeftLocked = locked; break;
            case 25: blueBottomLocked = locked; break;
            case 26: blueBottomRightLocked = locked; break;
            case 27: redTopLeftLocked = locked; break;
            case 28: redTopLocked = locked; break;
            case 29: redTopRightLocked = locked; break;
            case 30: redLeftLocked = locked; break;
            case 32: redRightLocked = locked; break;
            case 33: redBottomLeftLocked = locked; break;
            case 34: redBottomLocked = locked; break;
            case 35: redBottomRightLocked = locked; break;
            case 36: yellowTopLeftLocked = locked; break;
            case 37: yellowTopLocked = locked; break;
            case 38: yellowTopRightLocked = locked; break;
            case 39: yellowLeftLocked = locked; break;
            case 41: yellowRightLocked = locked; break;
            case 42: yellowBottomLeftLocked = locked; break;
            case 43: yellowBottomLocked = locked; break;
            case 44: yellowBottomRightLocked = locked; break;
            case 45: whiteTopLeftLocked = locked; break;
            case 46: whiteTopLocked = locked; break;
            case 47: whiteTopRightLocked = locked; break;
            case 48: whiteLeftLocked = locked; break;
            case 50: whiteRightLocked = locked; break;
            case 51: whiteBottomLeftLocked = locked; break;
            case 52: whiteBottomLocked = locked; break;
            case 53: whiteBottomRightLocked = locked; break;
        }
    }

}
