/*
 * Subclasses AppCompatActivity to hand out its support action bar through the public
 * getSupportBar, which passes on null when none exists.
 */
package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the About and Treats screens. */
public class CompatActivity extends AppCompatActivity {

    public ActionBar getSupportBar() {
        return getSupportActionBar();
    }
}
