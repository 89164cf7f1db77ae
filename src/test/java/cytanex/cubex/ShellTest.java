/*
 * Robolectric tests for the app's outer screens: the about screen, the treats screen and the help
 * screen. Each test builds an activity, taps views as a user would, and checks the text, dialogs,
 * toasts and activities that result. The treats test depends on PlayBillingClient keeping a flag
 * for the next purchase between calls, so setNextPurchasePaid must be called before the buy it
 * should affect. The help pager tests move the main looper's clock by hand, because page slides
 * only finish when that clock advances.
 */
package cytanex.cubex;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.LinkClickableSpan;
import billing.PlayBillingClient;
import com.android.billingclient.api.ProxyBillingActivity;
import cytanex.cubex.ui.AboutActivity;
import cytanex.cubex.ui.BillingActivity;
import cytanex.cubex.ui.Help;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * The version label must show the exact string, and the Ayshas text must carry a clickable
     * link whose covered text is "buy us treats" and which opens the billing screen.
     */
    @Test
    public void aboutShowsVersionAndItsLinksOpenTreatsNoticesAndCredits() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v3.5.1.3", ((TextView) about.findViewById(R.id.VersionAbt)).getText().toString());
        Spanned text = (Spanned) ((TextView) about.findViewById(R.id.Ayshas)).getText();
        // getSpans searches the whole text and spans[0] is taken as the treats link, so adding an
        // earlier LinkClickableSpan to this text would break the test.
        LinkClickableSpan[] spans = text.getSpans(0, text.length(), LinkClickableSpan.class);
        assertEquals("buy us treats", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // onClick receives null, so the span must start the billing screen without using the
        // clicked view.
        spans[0].onClick(null);
        // getNextStartedActivity removes the recorded intent as it returns it, so each started
        // activity can be checked only once.
        assertEquals(BillingActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.OpSoLabel).performClick();
        // getLatestAlertDialog gives the most recently shown dialog, so each label's dialog is
        // read right after that label's click and before the next one.
        assertEquals(about.getString(R.string.open_source_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        about.findViewById(R.id.CredLabel).performClick();
        assertEquals(about.getString(R.string.credits_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Taps a buy row and lets the stand-in store's buy screen end the purchase. */
    private static void buy(BillingActivity treats, int row) {
        // The row click must start the buy flow at once, because the next started activity is
        // taken as the buy screen; building ProxyBillingActivity from that intent through setup is
        // what ends the purchase.
        treats.findViewById(row).performClick();
        Intent buyScreen = shadowOf(treats).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buyScreen.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, buyScreen).setup();
    }

    @Test
    public void treatsShowPricesOnlyAPaidBuyThanksAndBackCloses() {
        BillingActivity treats = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // The prices are read straight from the activity's price fields, so those views must be
        // filled by the time setup returns.
        assertEquals("$0.99", treats.coffeePriceView.getText().toString());
        assertEquals("$2.49", treats.smoothiePriceView.getText().toString());
        assertEquals("$4.99", treats.pizzaPriceView.getText().toString());
        assertEquals("$9.99", treats.fancyMealPriceView.getText().toString());
        // No paid flag is set yet, so buying pizza must end with no thank-you toast and must leave
        // the screen open.
        buy(treats, R.id.BuyPizza);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(treats.isFinishing());
        // The flag covers only the next purchase, so it is set between the two buys; the coffee
        // buy must then show the wont_appear toast and finish the screen.
        PlayBillingClient.setNextPurchasePaid(true);
        buy(treats, R.id.BuyCoffee);
        assertEquals(treats.getString(R.string.wont_appear), ShadowToast.getTextOfLatestToast());
        assertTrue(treats.isFinishing());
        // A fresh activity is built because the first one is already finishing, so it could not
        // show whether the back button closes a screen.
        BillingActivity again = Robolectric.buildActivity(BillingActivity.class).setup().get();
        View backButton = again.findViewById(R.id.backButton);
        // The back button gets raw down and up touch events at (1, 1) instead of performClick, so
        // it must respond to a full touch sequence.
        backButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        backButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(again.isFinishing());
    }

    /**
     * The "Line" extra selects which help section Help shows first.
     */
    private static Help help(String line) {
        return Robolectric.buildActivity(Help.class, new Intent().putExtra("Line", line)).setup().get();
    }

    @Test
    public void helpOpensAtTheSectionThatLineNamesAndItsButtonsOpenTheirs() {
        // timer-finger opens on the help_timer_finger text, and each button replaces the text in
        // that same HelpText view, so one view reference works for every check.
        Help timer = help("timer-finger");
        TextView text = timer.findViewById(R.id.HelpText);
        assertEquals(timer.getString(R.string.help_timer_finger), text.getText().toString());
        timer.findViewById(R.id.HelpSolver).performClick();
        assertEquals(timer.getString(R.string.help_solver), text.getText().toString());
        timer.findViewById(R.id.HelpCamera).performClick();
        assertEquals(timer.getString(R.string.help_camera), text.getText().toString());
        timer.findViewById(R.id.HelpManual).performClick();
        assertEquals(timer.getString(R.string.help_manual), text.getText().toString());
    }

    /**
     * Advances the main looper's clock so that posted animation frames and delayed tasks up to
     * that time run; the tests use 400 ms as long enough for one page slide.
     */
    private static void slide(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void helpStartPagesForwardAndBackThenDismisses() {
        // start opens a pager in a dialog over Help, so the buttons and the strip come from the
        // latest dialog, while pageCounter, pageWidth and firstTapCount are fields of the
        // activity.
        Help start = help("start");
        Dialog pager = ShadowDialog.getLatestDialog();
        TextView next = pager.findViewById(R.id.HelpNext), back = pager.findViewById(R.id.HelpBack);
        View strip = pager.findViewById(R.id.HelpPager);
        assertEquals("1/3", start.pageCounter.getText().toString());
        next.performClick();
        slide(400);
        assertEquals("2/3", start.pageCounter.getText().toString());
        // After one step the strip sits one page to the left, so its x equals minus pageWidth,
        // allowing half a pixel either way.
        assertEquals(-start.pageWidth, strip.getX(), 0.5f);
        assertEquals(View.VISIBLE, back.getVisibility());
        next.performClick();
        slide(400);
        assertEquals("3/3", start.pageCounter.getText().toString());
        // On the last page the next button's text turns into dismiss, and one step back turns it
        // into next again.
        assertEquals(start.getString(R.string.dismiss), next.getText().toString());
        back.performClick();
        slide(400);
        assertEquals(start.getString(R.string.next), next.getText().toString());
        back.performClick();
        slide(400);
        assertEquals("1/3", start.pageCounter.getText().toString());
        // Back on page 1 the strip returns to x 0 and the back button is GONE, not merely
        // invisible.
        assertEquals(0f, strip.getX(), 0.5f);
        assertEquals(View.GONE, back.getVisibility());
        // firstTapCount is set to a nonzero value to show that dismissing clears it: two nexts
        // reach page 3 and the third press dismisses.
        start.firstTapCount = 2;
        next.performClick();
        slide(400);
        next.performClick();
        slide(400);
        next.performClick();
        // slide(0) runs only tasks already due, so the dismiss must happen on the click itself or
        // in a task posted with no delay.
        slide(0);
        assertFalse(pager.isShowing());
        assertEquals(0, start.firstTapCount);
    }
}
