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
        androidx.camera.lifecycle.f_2 provider = androidx.camera.lifecycle.f_2.getInstance(this).get();
        x.c1_2 preview = new x.c1_2(new androidx.camera.core.impl.s1_2(androidx.camera.core.impl.q1_2.K(new x.c1_2.a_2().a)));
        preview.E(previewView.getSurfaceProvider());
        x.f0_2 analysis = new x.f0_2(new androidx.camera.core.impl.z0_2(androidx.camera.core.impl.q1_2.K(new x.f0_2.c_2().a)));
        provider.a(this, provider.c(x.r_2.c) ? x.r_2.c : x.r_2.b, preview, analysis);
    }

    private void showFace() {
        faceText.setText(getString(R.string.calib_face, getResources().getStringArray(R.array.calib_faces)[centreColors.size()]));
    }

    /** Reads the colour in the middle of the preview as the centre of the face asked for. */
    public void captureCentre() {
        Bitmap picture = previewView.getBitmap();
        if (picture == null) {
            return;
        }
        int color = ColorSampler.sampleColor(picture, picture.getWidth() / 2, picture.getHeight() / 2);
        centreColors.add(String.format("#%06X", color & 0xFFFFFF));
        if (centreColors.size() < 6) {
            showFace();
            return;
        }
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
        if (throwBack && getIntent().getBooleanExtra("Pop", false)) {
            startActivity(new Intent(this, CameraInput.class));
        } else {
            startActivity(new Intent(this, PaletteSettings.class).putExtra("ThrowBack", throwBack));
        }
        finish();
    }
}
