/*
 * Builds a portrait-only about screen with the support bar hidden and a dark status bar. One asset
 * font is shared across five text views, and two labels get click listeners told apart by an
 * index. A clickable span is placed over the last three words before the third period of a string
 * resource.
 */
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getSupportBar().hide();

        Window window = getWindow();
        // Without this flag, the status bar color set on the next line is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#202020"));

        // The font is loaded once here and reused for every label below.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");

        TextView versionText = findViewById(R.id.VersionAbt);
        versionText.setTypeface(font, Typeface.BOLD);
        versionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        versionText.setText("v3.5.1.3");

        TextView indiaLoveText = findViewById(R.id.IndiaLove);
        indiaLoveText.setTypeface(font, Typeface.NORMAL);
        indiaLoveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        TextView ayshasText = findViewById(R.id.Ayshas);
        ayshasText.setTypeface(font, Typeface.NORMAL);
        ayshasText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView openSourceLabel = findViewById(R.id.OpSoLabel);
        openSourceLabel.setTypeface(font, Typeface.NORMAL);
        openSourceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The integer passed here and to the credits label is the only thing that tells the two
        // listeners apart.
        openSourceLabel.setOnClickListener(new AboutClickListener(this, 0));

        TextView creditsLabel = findViewById(R.id.CredLabel);
        creditsLabel.setTypeface(font, Typeface.NORMAL);
        creditsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        creditsLabel.setOnClickListener(new AboutClickListener(this, 1));

        String message = getString(R.string.hello_there);

        SpannableString spannable = new SpannableString(message);
        int startIndex = message.indexOf(".");
        startIndex = message.indexOf(".", startIndex + 1);
        // The message must contain at least three periods; endIndex is the third one.
        int endIndex = message.indexOf(".", startIndex + 1);

        LinkClickableSpan clickSpan = new LinkClickableSpan();
        int count = 0;
        int idx = endIndex;
        // Walk back from the third period until the third space is reached
        while (true) {
            char currentChar = message.charAt(idx);
            if (currentChar == ' ') {
                count = count + 1;
            }
            if (count == 3) {
                break;
            }
            idx = idx - 1;
        }
        // The span starts just after the third space, so it covers "to my page".
        int spanStart = idx + 1;
        // endIndex is exclusive, so the period itself stays outside the link.
        spannable.setSpan(clickSpan, spanStart, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ayshasText.setText(spannable);
        // A ClickableSpan only receives taps when the view uses LinkMovementMethod.
        ayshasText.setMovementMethod(LinkMovementMethod.getInstance());
        clickSpan.action = new OpenTreatsRunnable(24, this);

    }

}
