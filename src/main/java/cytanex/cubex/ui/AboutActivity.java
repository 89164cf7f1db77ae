package cytanex.cubex.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.runnables.OpenTreatsRunnable;

import cytanex.cubex.R;

import compat.CompatActivity;

import app.listeners.LinkClickableSpan;
import widgets.AboutClickListener;

public class AboutActivity extends CompatActivity {

    /**
     * Used as a typeface style, where 0 is the same value as Typeface.NORMAL.
     */
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getSupportBar().hide();

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#202020"));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");

        TextView strVersion = findViewById(R.id.VersionAbt);
        strVersion.setTypeface(font, Typeface.BOLD);
        strVersion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        strVersion.setText("v3.5.1.3");

        TextView strIndiaLove = findViewById(R.id.IndiaLove);
        strIndiaLove.setTypeface(font, DEFAULT_MODE);
        strIndiaLove.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        TextView strAyshas = findViewById(R.id.Ayshas);
        strAyshas.setTypeface(font, DEFAULT_MODE);
        strAyshas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView strLabelOpSo = findViewById(R.id.OpSoLabel);
        strLabelOpSo.setTypeface(font, DEFAULT_MODE);
        strLabelOpSo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        strLabelOpSo.setOnClickListener(new AboutClickListener(this, 0));

        TextView strLabelCred = findViewById(R.id.CredLabel);
        strLabelCred.setTypeface(font, DEFAULT_MODE);
        strLabelCred.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        strLabelCred.setOnClickListener(new AboutClickListener(this, 1));

        String textAdvice = getString(R.string.hello_there);

        SpannableString spanTxt = new SpannableString(textAdvice);
        // The string must hold at least three periods; otherwise endIndex is -1 and charAt throws.
        int startIndex = textAdvice.indexOf(".");
        startIndex = textAdvice.indexOf(".", startIndex + 1);
        int endIndex = textAdvice.indexOf(".", startIndex + 1);

        LinkClickableSpan clickSpan = new LinkClickableSpan();
        int count = 0;
        int idx = endIndex;
        // Walk back from the third period until the third space is reached
        while (true) {
            char currentChar = textAdvice.charAt(idx);
            if (currentChar == ' ') {
                count = count + 1;
            }
            if (count == 3) {
                break;
            }
            idx = idx - 1;
        }
        // Start of the clickable span. For "A. B. see our rules here." it covers "our rules here",
        // with the period left out.
        int end = idx + 1;
        spanTxt.setSpan(clickSpan, end, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strAyshas.setText(spanTxt);
        // Without LinkMovementMethod, touches on the span would not reach it.
        strAyshas.setMovementMethod(LinkMovementMethod.getInstance());
        clickSpan.action = new OpenTreatsRunnable(24, this);

    }

}
