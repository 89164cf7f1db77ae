/*
 * Horizontal panel with a narrow column of two icons beside a message text, over a translucent
 * black background. The clear and save callbacks are kept in onClose and onSave, while the icons
 * get ActionClickListener and DialogClickListener with kind 0, which take those listeners' default
 * branch.
 */
package errorview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cytanex.cubex.R;

import fe.v_2;

import units.DpConverter;

@SuppressLint("ViewConstructor")
public final class ErrorPanelView extends LinearLayout {
    /**
     * Filled by ErrorOverlay with the details text; white and left-aligned.
     */
    public final AppCompatTextView messageView;
    public final re.a_2<v_2> onClose;
    public final re.a_2<v_2> onSave;

    public ErrorPanelView(Context context, ClearErrorsAction clearErrorsAction, SaveErrorsAction saveErrorsAction) {
        super(context);
        this.onClose = clearErrorsAction;
        this.onSave = saveErrorsAction;
        AppCompatTextView appCompatTextView = new AppCompatTextView(context, null);
        appCompatTextView.setTextColor(-1);
        appCompatTextView.setGravity(3);
        this.messageView = appCompatTextView;
        int a = DpConverter.dpToPx(8);
        setPadding(a, a, a, a);
        setOrientation(0);
        // An alpha of 0xba out of 255 keeps content behind the panel partly visible.
        setBackgroundColor(Color.argb(0xba, 0, 0, 0));
        setElevation(getResources().getDimension(R.dimen.div_shadow_elevation));
        LinearLayout linearLayout = new LinearLayout(context);
        // Right padding separates the icon column from the message.
        linearLayout.setPadding(0, 0, a, 0);
        linearLayout.setOrientation(1);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imageView.setOnClickListener(new ActionClickListener((Object) this, 0));
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(android.R.drawable.ic_menu_save);
        imageView2.setOnClickListener(new DialogClickListener((Object) this, 0));
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        linearLayout.addView(imageView2, new LinearLayout.LayoutParams(-2, -2));
        // The icon column is fixed at 32 dp wide, while the message wraps its content.
        addView(linearLayout, new LinearLayout.LayoutParams(DpConverter.dpToPx(32), -2));
        addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
    }
}
