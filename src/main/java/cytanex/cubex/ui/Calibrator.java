/*
 * Collects six centre colours from the camera, one per press of the Capture button, and stores
 * them as a new palette. onCreate binds a camera preview and shows which face to aim at. Each
 * captureCentre samples the middle pixel of the preview bitmap. The sixth capture appends the name
 * and colours to AppPrefs.Palette, selects the new palette and saves it. Leaving, whether after a
 * capture or by back, always goes through onBackPressed, which picks the next screen from the
 * ThrowBack and Pop extras.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import app.cubex.input.ColorSampler;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;

import java.util.ArrayList;

/**
 * Calibrates a palette: the camera reads the centre of each face (green, orange, blue, red, yellow,
 * white), and the six colours are kept as the palette named by the PaletteName extra, which the scan
 * then reads colours by. With ThrowBack and Pop it goes back to the camera scan, else to the palettes.
 */
public class Calibrator extends AppCompatActivity {
    public PreviewView previewView;
    public TextView faceText;
    /** The centre colours read so far, in the face order. */
    public ArrayList<String> centreColors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calibrator);
        previewView = findViewById(R.id.PreviewView);
        faceText = findViewById(R.id.CalibFace);
        findViewById(R.id.Capture).setOnClickListener(v -> captureCentre());
        showFace();

        // The preview alone: the centre is read from the picture it shows.
        androidx.camera.lifecycle.ProcessCameraProvider provider = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(this).get();
        androidx.camera.core.Preview preview = new androidx.camera.core.Preview(new androidx.camera.core.impl.PreviewConfig(androidx.camera.core.impl.OptionsBundle.from(new androidx.camera.core.Preview.Builder().mutableConfig)));
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        androidx.camera.core.ImageAnalysis analysis = new androidx.camera.core.ImageAnalysis(new androidx.camera.core.impl.ImageAnalysisConfig(androidx.camera.core.impl.OptionsBundle.from(new androidx.camera.core.ImageAnalysis.Builder().mutableConfig)));
        // The front camera is used only when the device reports no back camera.
        provider.bindToLifecycle(this, provider.hasCamera(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA) ? androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA : androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis);
    }

    private void showFace() {
        // The face label is indexed by how many colours are already stored, so this is only called
        // while fewer than six are stored.
        faceText.setText(getString(R.string.calib_face, getResources().getStringArray(R.array.calib_faces)[centreColors.size()]));
    }

    /** Reads the colour in the middle of the preview as the centre of the face asked for. */
    public void captureCentre() {
        Bitmap picture = previewView.getBitmap();
        // A null bitmap means the tap is ignored and nothing is recorded.
        if (picture == null) {
            return;
        }
        int color = ColorSampler.sampleColor(picture, picture.getWidth() / 2, picture.getHeight() / 2);
        // The mask drops the alpha byte, so 0xFF12AB34 is stored as "#12AB34".
        centreColors.add(String.format("#%06X", color & 0xFFFFFF));
        if (centreColors.size() < 6) {
            showFace();
            return;
        }
        // Names grow by one entry and colours by six, so palette k's colours sit at 6k to 6k + 5.
        // The palette just added becomes the chosen one.
        AppPrefs.Palette.paletteNames.add(getIntent().getStringExtra("PaletteName"));
        AppPrefs.Palette.paletteColors.addAll(centreColors);
        AppPrefs.Palette.chosenPalette = AppPrefs.Palette.paletteNames.size() - 1;
        try {
            AppPrefs.save(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        boolean throwBack = getIntent().getBooleanExtra("ThrowBack", false);
        // Only ThrowBack and Pop together return to the camera scan; otherwise the palette list
        // opens and receives ThrowBack unchanged.
        if (throwBack && getIntent().getBooleanExtra("Pop", false)) {
            startActivity(new Intent(this, CameraInput.class));
        } else {
            startActivity(new Intent(this, PaletteSettings.class).putExtra("ThrowBack", throwBack));
        }
        finish();
    }
}
