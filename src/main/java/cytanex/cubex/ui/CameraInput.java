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
import camera.CameraController;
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
    private static final String LETTERS = "gobryw";

    public c0.b_2<androidx.camera.lifecycle.f_2> cameraProviderFuture;
    public androidx.camera.lifecycle.f_2 cameraProvider;
    public PreviewView previewView;
    public CameraController camera;
    public boolean flashOn;

    /** The scanned stickers (letters of LETTERS, 's' unset), in the face order of LETTERS. */
    public char[] scannedState, facelets, cubeState;
    public String currentFace = "GREEN";
    public int topLeftColor, topColor, topRightColor, leftColor, rightColor, bottomLeftColor, bottomColor, bottomRightColor;
    /** The side of the scan grid on screen, in pixels. */
    public int gridSize;
    public View scanGrid;

    public ImageView[] stickers = new ImageView[54];
    public ImageView facelet0View, facelet10View, facelet16, facelet17, facelet18, facelet19, facelet2, facelet20View,
            facelet25View, facelet28, facelet29, facelet30, facelet33, facelet34, facelet37View, facelet38View,
            facelet44, facelet45, facelet46, facelet47, facelet47View, facelet48View, facelet6, facelet7,
            facelet8, facelet9View, faceletView13, faceletView15, faceletView16, faceletView24, faceletView25, faceletView26,
            faceletView3, faceletView42, faceletView43, faceletView52, faceletView53, firstPopupAnchor, firstPopupButton, orangeTopLeftSticker,
            previewImage, redRightSticker, secondPopupAnchor, secondPopupButton, slot30Button, slot31Button, slot3Button, slot4Button,
            sticker11, sticker12, sticker18, sticker19, sticker21, sticker22, sticker23, sticker24,
            sticker26, sticker27, sticker28, sticker35, sticker36, sticker39, sticker40, sticker45,
            sticker46, sticker50, sticker51, sticker52, sticker53, sticker54, sticker8, view14,
            view15, view42, view43;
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
    public PopupWindow popupWindow, colorPopup, popup, dialog;
    public int selectedFacelet;
    public Animation clickAnimation, pressAnimation, tapAnimation;

    public View faceGuideView, faceMarker, menuAnchor;
    public PatternUtils.AnimationFlagListener animationListener = new PatternUtils.AnimationFlagListener();
    public Typeface typeface;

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
        calibrated = AppPrefs.Palette.chosenPalette >= 0;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        previewView = findViewById(R.id.PreviewView);
        scanGrid = findViewById(R.id.ScanGrid);
        gridSize = scanGrid.getLayoutParams().width;
        menuAnchor = findViewById(R.id.MenuAnchor);
        menuAnchor.setOnClickListener(new MenuClickListener2(this, 0));
        findViewById(R.id.NextFace).setOnClickListener(new HelpMenuClickListener(this, 0));
        findViewById(R.id.PreviousFace).setOnClickListener(new PreviousFaceClickListener(this, 0));
        previewView.setOnTouchListener(new ColorSwipeListener(this));
        clickAnimation = pressAnimation = tapAnimation = AnimationUtils.loadAnimation(this, R.anim.sticker_tap);

        // The face guide: the six faces side by side, each a screen wide; the marker below it
        // shows the face being scanned.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int stickerSize = (int) (36 * getResources().getDisplayMetrics().density);
        LinearLayout guide = findViewById(R.id.FaceGuide);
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
            guide.addView(grid, new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        guide.getLayoutParams().width = 6 * screenWidth;
        faceGuideView = guide;
        faceMarker = findViewById(R.id.FaceMarker);
        faceMarker.getLayoutParams().width = screenWidth / 6;
        facelet0View = stickers[0];
        facelet2 = slot3Button = stickers[2];
        faceletView3 = slot4Button = stickers[3];
        facelet6 = stickers[5];
        facelet7 = stickers[6];
        sticker8 = stickers[7];
        facelet8 = facelet9View = stickers[8];
        orangeTopLeftSticker = facelet10View = stickers[9];
        sticker11 = stickers[10];
        sticker12 = stickers[11];
        faceletView13 = stickers[12];
        view14 = faceletView15 = stickers[14];
        view15 = faceletView16 = stickers[15];
        facelet16 = facelet17 = stickers[16];
        facelet18 = stickers[17];
        sticker18 = facelet19 = stickers[18];
        sticker19 = firstPopupAnchor = stickers[19];
        facelet20View = firstPopupButton = stickers[20];
        sticker21 = sticker22 = stickers[21];
        sticker23 = sticker24 = stickers[23];
        faceletView24 = facelet25View = stickers[24];
        faceletView25 = sticker26 = stickers[25];
        faceletView26 = sticker27 = stickers[26];
        sticker28 = stickers[27];
        facelet28 = stickers[28];
        facelet29 = slot30Button = stickers[29];
        facelet30 = slot31Button = stickers[30];
        redRightSticker = facelet33 = stickers[32];
        facelet34 = stickers[33];
        sticker35 = stickers[34];
        previewImage = sticker36 = stickers[35];
        facelet37View = stickers[36];
        facelet38View = stickers[37];
        sticker39 = stickers[38];
        sticker40 = stickers[39];
        faceletView42 = stickers[41];
        view42 = faceletView43 = stickers[42];
        view43 = facelet44 = stickers[43];
        facelet45 = stickers[44];
        sticker45 = facelet46 = stickers[45];
        sticker46 = facelet47 = stickers[46];
        facelet47View = secondPopupAnchor = stickers[47];
        facelet48View = secondPopupButton = stickers[48];
        sticker50 = sticker51 = stickers[50];
        sticker52 = stickers[51];
        faceletView52 = sticker53 = stickers[52];
        faceletView53 = sticker54 = stickers[53];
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
            colors.findViewById(pickIds[i]).setBackgroundColor(paletteColor(i));
        }
        colors.findViewById(R.id.PickGreen).setOnClickListener(new GreenTopRightPopupListener(this, 2));
        colors.findViewById(R.id.PickOrange).setOnClickListener(new GreenLeftPopupListener(this, 2));
        colors.findViewById(R.id.PickBlue).setOnClickListener(new OrangeLeftPopupListener(this, 1));
        colors.findViewById(R.id.PickRed).setOnClickListener(new MenuClickListener(this, 2));
        colors.findViewById(R.id.PickYellow).setOnClickListener(new MenuClickListener3(this, 0));
        colors.findViewById(R.id.PickWhite).setOnClickListener(new MenuClickListener3(this, 2));
        colors.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = colorPopup = popup = dialog = new PopupWindow(colors,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        scannedState = facelets = cubeState = new char[54];
        resetState();

        cameraProviderFuture = androidx.camera.lifecycle.f_2.getInstance(this);
        cameraProviderFuture.addListener(new CameraStartRunnable(this, 1), ContextCompat.getMainExecutor(this));

        // The calibration prompt comes first unless it was turned off; the scan grid shows after it.
        if (AppPrefs.AppSettings.cameraOption) {
            updateScanState(true);
        } else {
            updateScanState(false);
            scanGrid.post(new CalibrationPromptTask(this, 1));
        }
    }

    private List<String> palette() {
        return AppPrefs.AppSettings.useCustomColors ? AppPrefs.Palette.colorHexes : AppPrefs.Palette.defaultColorHexes;
    }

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
        for (int i = 0; i < 6; i++) {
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
        return paletteColor(best);
    }

    /** Starts the scan anew: only the centres are known, and no sticker is corrected by hand. */
    public void resetState() {
        for (int i = 0; i < 54; i++) {
            scannedState[i] = i % 9 == 4 ? LETTERS.charAt(i / 9) : 's';
            setStickerColor(stickers[i], i % 9 == 4 ? paletteColor(i / 9) : Color.DKGRAY);
            setLocked(i, false);
        }
        solvedDialogShown = false;
    }

    /** Sets the sticker that the colour popup is open for to palette colour `index` and keeps it. */
    private void pickColor(int index) {
        int idx = selectedFacelet - 1;
        scannedState[idx] = LETTERS.charAt(index);
        setStickerColor(stickers[idx], paletteColor(index));
        setLocked(idx, true);
        popupWindow.dismiss();
    }

    public void handleTopAction() {
        pickColor(0);
    }

    public void handleBottomAction() {
        pickColor(1);
    }

    public void onButtonClick() {
        pickColor(2);
    }

    public void onActionClick() {
        pickColor(3);
    }

    public void performPrimaryAction() {
        pickColor(4);
    }

    public void performSecondaryAction() {
        pickColor(5);
    }

    /** The next face, or the solve after the last. */
    public void onNextClick() {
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
        int face = Arrays.asList("GREEN", "ORANGE", "BLUE", "RED", "YELLOW", "WHITE").indexOf(currentFace);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else if (face > 0) {
            currentFace = new String[]{"GREEN", "ORANGE", "BLUE", "RED", "YELLOW"}[face - 1];
            faceGuideView.animate().xBy(getResources().getDisplayMetrics().widthPixels).setDuration(500).start();
            faceMarker.animate().xBy(-faceMarker.getWidth()).setDuration(500).start();
        }
    }

    /** Shows or hides the scan grid. */
    public void updateScanState(boolean scanning) {
        scanGrid.setVisibility(scanning ? View.VISIBLE : View.INVISIBLE);
    }

    /** How to scan. */
    public void showHelp(boolean firstTime) {
        new AlertDialog.Builder(this).setTitle(R.string.cam_help_title).setMessage(R.string.cam_help)
                .setPositiveButton(R.string.ok, null).show();
    }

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
