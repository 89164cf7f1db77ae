/*
 * Lets the user color a 54-sticker cube by hand and keeps the result in cubeState, one letter per
 * sticker, where sticker N of the layout is cubeState[N - 1]. Each sticker handler checks that
 * selectedColor is not the silver "nothing picked" value, retints the two views that show that
 * sticker with pressedTintList, writes the letter from stateCharForColor and calls checkSolved.
 * The six centers at indices 4, 13, 22, 31, 40 and 49 start as g, o, b, r, y and w, have no
 * handler and are never written here, so each face k owns the block of indices 9k to 9k+8.
 * checkSolved adds a labelled action button once every slot holds one of those six letters.
 * onCreate binds every view that the handlers, setRippleColor and refreshPieceColors touch, sizes
 * the layout on the first usable layout pass and can load a preset state; onBackPressed reads the
 * same Intent flags to choose the previous screen.
 */
package cytanex.cubex.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.TextHelpers;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.camera.RightHandDownRunnable;

import app.views.StickerTint;
import app.views.FacePreviewPainter;

import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs.AppFlags;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;

import app.tasks.UiActionRunnable;
import app.tasks.ViewActionRunnable;

import app.listeners.UiSetupRunnable;
import app.listeners.ViewHintLongClickListener;

import app.relaunch.ClickDispatcher;

import app.cubex.input.AlphaTouchListener;
import app.cubex.input.CopyButtonTouchListener;
import app.cubex.input.PatternUtils;

import cube.solver.CubeSolver;

import startup.StartupRunnable;

import app.camera.LeftHandDownRunnable;
import tasks.NextStepRunnable;
import tasks.PreviousStepRunnable;
import app.camera.RightHandCancelRunnable;
import app.camera.LeftHandCancelRunnable;

import views.ViewSupport;

public class ManualInput extends AppCompatActivity {

	public ImageView pieceView49;
	public ImageView faceView49;
	public LinearLayout redFaceLayout;
	public Button selectRedButton;
	public View greenSlider;
	public ImageView pieceView10;
	public LinearLayout orangeFaceLayout;
	public ImageView faceView31;
	public ImageView faceView47;
	public ImageView faceView4;
	public ImageView pieceView7;
	/**
	 * Silver, rgb 192,192,192, means no color is picked yet, and every sticker handler refuses to
	 * paint while it holds this value. The handlers turn it into a letter through
	 * stateCharForColor, which only knows the six default colors, so any other value, a palette
	 * color included, is stored as 'x'.
	 */
	public int selectedColor = Color.rgb(192, 192, 192);
	public Button selectGreenButton;
	public LinearLayout cubeHolder;
	public ImageView faceView27;
	public ImageView pieceView18;
	public ImageView pieceView17;
	public ImageView pieceView43;
	/**
	 * Tint given to both views of a sticker when it is painted. The handlers take the tint from
	 * here and the letter from selectedColor, so the two must be kept in step by whatever sets
	 * them, or the screen and cubeState disagree.
	 */
	public ColorStateList pressedTintList;
	public ImageView pieceView16;
	public ImageView pieceView1;
	public LinearLayout holderToAnimate;
	/**
	 * Installed in onCreate as the listener of holderToAnimate's ViewPropertyAnimator; a view
	 * returns the same animator from each animate() call, so the listener stays attached for later
	 * animations of that view.
	 */
	public PatternUtils.AnimationFlagListener holderAnimListener;
	public ImageView faceView45;
	public ImageView pieceView40;
	public ImageView faceView22;
	public ImageView pieceView37;
	public ImageView faceView15;
	public ImageView faceView28;
	/**
	 * Sticker letters in face blocks of nine; 's' marks an unset sticker and the centers of the
	 * six blocks are preset, for example index 13 is 'o'. onCreate can replace the whole array
	 * with a preset from the Intent, and refreshPieceColors assumes 54 entries because it reads up
	 * to index 53.
	 */
	public char[] cubeState = "ssssgssssssssossssssssbssssssssrssssssssysssssssswssss".toCharArray();
	public LinearLayout whiteFaceLayout;
	public ImageView faceView13;
	public ImageView pieceView31;
	/**
	 * Guards checkSolved so the action TextView is inserted into the navigation bar once, even
	 * though checkSolved runs after every sticker click and every refresh.
	 */
	public boolean actionViewAdded = false;
	public Button selectYellowButton;
	public ImageView pieceView21;
	public ImageView faceView6;
	public ImageView faceView38;
	/**
	 * Same role as holderAnimListener, attached in onCreate to cubeHolder's animator.
	 */
	public PatternUtils.AnimationFlagListener cubeAnimListener;
	public CubeSolver cubeSolver;
	public TextView nextButtonText;
	public ImageView faceView11;
	public ImageView pieceView3;
	public ImageView faceView44;
	public ImageView pieceView6;
	public ImageView faceView30;
	public ImageView pieceView47;
	public ImageView pieceView46;
	public ImageView faceView33;
	public ImageView pieceView33;
	public ImageView faceView40;
	public ImageView pieceView4;
	public ImageView faceView21;
	public ImageView pieceView24;
	public LinearLayout greenFaceLayout;
	public LinearLayout yellowFaceLayout;
	public ImageView faceView26;
	public ImageView faceView20;
	public ImageView pieceView30;
	public ImageView pieceView27;
	public Button selectOrangeButton;
	public ImageView faceView35;
	public ImageView pieceView38;
	public ImageView faceView17;
	public ImageView pieceView28;
	public ImageView faceView29;
	public ImageView pieceView20;
	public TextView previousButtonText;
	public ImageView faceView18;
	public ImageView faceView24;
	/**
	 * Read from the "To" Intent extra in onCreate; together with fromState it picks the "set"
	 * label in checkSolved and the PatternSolver route in onBackPressed.
	 */
	public boolean fromToState = false;
	/**
	 * Read from the "From" Intent extra; handled the same way as fromToState everywhere in this
	 * class.
	 */
	public boolean fromState = false;
	/**
	 * Set to true by the layout listener in onCreate when AppSettings.isScanMode is false, at the
	 * same moment it disables both navigation buttons.
	 */
	public boolean scanModeActive = false;
	public View scanFaceCup;
	public ImageView changeViewButton;
	public ImageView faceView10;
	public ImageView faceView53;
	public ImageView pieceView11;
	public ImageView pieceView48;
	public ImageView pieceView44;
	public ImageView pieceView52;
	/**
	 * Read from the "New" Intent extra; when neither from-flag is set it chooses the "save" label
	 * and the PreDefinedPatterns route instead of "solve!" and the default back action.
	 */
	public boolean isNewState = false;
	public ImageView faceView52;
	public ImageView pieceView29;
	public ImageView faceView54;
	public ImageView faceView7;
	public LinearLayout nextButtonLayout;
	public ImageView pieceView39;
	public ImageView pieceView13;
	public ImageView faceView51;
	public ImageView faceView9;
	public ImageView pieceView2;
	public Button selectBlueButton;
	public ImageView pieceView22;
	public ImageView faceView43;
	public ImageView pieceView26;
	public ImageView pieceView51;
	public ImageView pieceView53;
	public ImageView faceView42;
	public ImageView faceView37;
	public LinearLayout blueFaceLayout;
	public ImageView pieceView12;
	public ImageView faceView48;
	public ImageView pieceView42;
	public ImageView pieceView19;
	public ImageView pieceView54;
	public ImageView faceView46;
	public ImageView pieceView34;
	public ImageView faceView36;
	public ImageView faceView2;
	public ImageView faceView1;
	public ImageView pieceView8;
	public int moveCount = 0;
	public LinearLayout previousButtonLayout;
	public ImageView pieceView25;
	public ImageView faceView8;
	public ImageView pieceView45;
	public ImageView faceView12;
	public ImageView faceView16;
	public ImageView faceView3;
	public Button selectWhiteButton;
	public ImageView pieceView35;
	public ImageView faceView34;
	public ImageView faceView25;
	public ImageView faceView39;
	public ImageView pieceView36;
	public ImageView pieceView15;
	public ImageView pieceView9;
	public ImageView faceView19;
	public TextView actionButtonText;
	public boolean solvedAlertShown = false;
	public boolean restartPending = false;
	public boolean dialogOpen = false;
	// The face shown in the face view, 0 to 5 in g, o, b, r, y, w order.
	public int currentFace = 0;
	// The page of the first-use tips and the width one page slides.
	public int tipStep = 0;
	public float tipSlideDistance;

	// Maps a sticker letter to its display color, using the custom palette when enabled.
	public static int colorForStateChar(char key) {
		// Palette.colorHexes is indexed in the same g, o, b, r, y, w order as the faces, 0 to 5.
		// 's' returns #C0C0C0, which equals rgb(192,192,192), the silver that also means "nothing
		// picked".
		switch (key) {
			case 's':
				return Color.parseColor("#C0C0C0");
			case 'g':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(0)) : Color.rgb(0, 0xaa, 0);
			case 'o':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(1)) : Color.rgb(255, 102, 0);
			case 'b':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(2)) : Color.rgb(0, 0x61, 255);
			case 'r':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(3)) : Color.RED;
			case 'y':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(4)) : Color.rgb(0xee, 0xdd, 0);
			case 'w':
				return AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(5)) : Color.WHITE;
			default:
				break;
		}
		// Reached for any letter outside the switch, such as 'x', so an unknown letter is shown as
		// silver, exactly like an unset 's'.
		return Color.rgb(192, 192, 192);
	}

	/**
	 * Reverses the default branch of colorForStateChar by exact int comparison. Only the six
	 * default colors match: Color.RED gives 'r', rgb(0,97,255) gives 'b', but rgb(0,96,255),
	 * silver or any palette color gives 'x', a letter checkSolved never accepts.
	 */
	public static char stateCharForColor(int color) {
		if (color == Color.rgb(0, 170, 0)) {
			return 'g';
		}
		if (color == Color.rgb(255, 102, 0)) {
			return 'o';
		}
		if (color == Color.rgb(0, 97, 255)) {
			return 'b';
		}
		if (color == Color.RED) {
			return 'r';
		}
		if (color == Color.rgb(0xee, 0xdd, 0)) {
			return 'y';
		}
		return color == Color.WHITE ? 'w' : 'x';
	}

	// Maps a default color to its palette color as a tint list.
	public static ColorStateList colorStateListForColor(int color) {
		// Reads Palette.colorHexes whether or not custom colors are enabled; a color outside the
		// six defaults maps to plain white rather than to itself, so silver becomes white.
		return ColorStateList.valueOf(color == Color.rgb(0, 170, 0) ? Color.parseColor(Palette.colorHexes.get(0)) : color == Color.rgb(255, 102, 0) ? Color.parseColor(Palette.colorHexes.get(1)) : color == Color.rgb(0, 97, 255) ? Color.parseColor(Palette.colorHexes.get(2)) : color == Color.RED ? Color.parseColor(Palette.colorHexes.get(3)) : color == Color.rgb(0xee, 0xdd, 0) ? Color.parseColor(Palette.colorHexes.get(4)) : color == Color.WHITE ? Color.parseColor(Palette.colorHexes.get(5)) : Color.WHITE);
	}

	/**
	 * Handler for sticker 10, the first slot of the orange block 9 to 17. Every sticker handler
	 * below follows this same order: reject silver, animate and tint both views of the sticker,
	 * store the letter at the sticker number minus one, then re-check completeness.
	 */
	public void _10OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			// Stops here with a hint and leaves cubeState untouched, so no 's' is overwritten by
			// silver.
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		// Both animations are loaded fresh on every click and shared by the two views of this
		// sticker.
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView10.startAnimation(zoomOut);
		faceView10.startAnimation(zoomOut);
		// The tint comes from pressedTintList, not from selectedColor, so the drawn color is
		// whatever that field holds at click time.
		pieceView10.setBackgroundTintList(pressedTintList);
		faceView10.setBackgroundTintList(pressedTintList);
		pieceView10.startAnimation(zoomIn);
		faceView10.startAnimation(zoomIn);
		// Sticker 10 maps to index 9, which is 9 times face 1 plus slot 0.
		cubeState[9] = stateCharForColor(selectedColor);
		// Runs after the write so that the click filling the last 's' is the one that adds the
		// action button.
		checkSolved();
	}

	/**
	 * Sticker 11 writes index 10, slot 1 of the orange block.
	 */
	public void _11OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView11.startAnimation(zoomOut);
		faceView11.startAnimation(zoomOut);
		pieceView11.setBackgroundTintList(pressedTintList);
		faceView11.setBackgroundTintList(pressedTintList);
		pieceView11.startAnimation(zoomIn);
		faceView11.startAnimation(zoomIn);
		cubeState[10] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 12 writes index 11, slot 2 of the orange block; the pattern stays sticker number
	 * minus one.
	 */
	public void _12OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView12.startAnimation(zoomOut);
		faceView12.startAnimation(zoomOut);
		pieceView12.setBackgroundTintList(pressedTintList);
		faceView12.setBackgroundTintList(pressedTintList);
		pieceView12.startAnimation(zoomIn);
		faceView12.startAnimation(zoomIn);
		cubeState[11] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 13 writes index 12, slot 3, the slot just before the orange center at index 13,
	 * which has no handler.
	 */
	public void _13OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView13.startAnimation(zoomOut);
		faceView13.startAnimation(zoomOut);
		pieceView13.setBackgroundTintList(pressedTintList);
		faceView13.setBackgroundTintList(pressedTintList);
		pieceView13.startAnimation(zoomIn);
		faceView13.startAnimation(zoomIn);
		cubeState[12] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 15 writes index 14, slot 5 of the orange block; sticker 14 is the center and is
	 * skipped.
	 */
	public void _15OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView15.startAnimation(zoomOut);
		faceView15.startAnimation(zoomOut);
		pieceView15.setBackgroundTintList(pressedTintList);
		faceView15.setBackgroundTintList(pressedTintList);
		pieceView15.startAnimation(zoomIn);
		faceView15.startAnimation(zoomIn);
		cubeState[14] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 16 writes index 15, slot 6 of the orange block.
	 */
	public void _16OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView16.startAnimation(zoomOut);
		faceView16.startAnimation(zoomOut);
		pieceView16.setBackgroundTintList(pressedTintList);
		faceView16.setBackgroundTintList(pressedTintList);
		pieceView16.startAnimation(zoomIn);
		faceView16.startAnimation(zoomIn);
		cubeState[15] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 17 writes index 16, slot 7 of the orange block. refreshPieceColors tints pieceView17
	 * through ViewSupport.TintApi rather than StickerTint, but this handler treats it like every
	 * other sticker.
	 */
	public void _17OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView17.startAnimation(zoomOut);
		faceView17.startAnimation(zoomOut);
		pieceView17.setBackgroundTintList(pressedTintList);
		faceView17.setBackgroundTintList(pressedTintList);
		pieceView17.startAnimation(zoomIn);
		faceView17.startAnimation(zoomIn);
		cubeState[16] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 18 writes index 17, the last slot of the orange block.
	 */
	public void _18OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView18.startAnimation(zoomOut);
		faceView18.startAnimation(zoomOut);
		pieceView18.setBackgroundTintList(pressedTintList);
		faceView18.setBackgroundTintList(pressedTintList);
		pieceView18.startAnimation(zoomIn);
		faceView18.startAnimation(zoomIn);
		cubeState[17] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 19 writes index 18, the first slot of the blue block 18 to 26.
	 */
	public void _19OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView19.startAnimation(zoomOut);
		faceView19.startAnimation(zoomOut);
		pieceView19.setBackgroundTintList(pressedTintList);
		faceView19.setBackgroundTintList(pressedTintList);
		pieceView19.startAnimation(zoomIn);
		faceView19.startAnimation(zoomIn);
		cubeState[18] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 1 writes index 0, the first slot of the green block 0 to 8. Like pieceView17,
	 * pieceView1 is tinted through ViewSupport.TintApi in refreshPieceColors, yet here it gets
	 * pressedTintList the same way as the others.
	 */
	public void _1OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView1.startAnimation(zoomOut);
		faceView1.startAnimation(zoomOut);
		pieceView1.setBackgroundTintList(pressedTintList);
		faceView1.setBackgroundTintList(pressedTintList);
		pieceView1.startAnimation(zoomIn);
		faceView1.startAnimation(zoomIn);
		cubeState[0] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 20 writes index 19, slot 1 of the blue block.
	 */
	public void _20OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView20.startAnimation(zoomOut);
		faceView20.startAnimation(zoomOut);
		pieceView20.setBackgroundTintList(pressedTintList);
		faceView20.setBackgroundTintList(pressedTintList);
		pieceView20.startAnimation(zoomIn);
		faceView20.startAnimation(zoomIn);
		cubeState[19] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 21 writes index 20, slot 2 of the blue block.
	 */
	public void _21OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView21.startAnimation(zoomOut);
		faceView21.startAnimation(zoomOut);
		pieceView21.setBackgroundTintList(pressedTintList);
		faceView21.setBackgroundTintList(pressedTintList);
		pieceView21.startAnimation(zoomIn);
		faceView21.startAnimation(zoomIn);
		cubeState[20] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 22 writes index 21, slot 3, just before the blue center at index 22.
	 */
	public void _22OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView22.startAnimation(zoomOut);
		faceView22.startAnimation(zoomOut);
		pieceView22.setBackgroundTintList(pressedTintList);
		faceView22.setBackgroundTintList(pressedTintList);
		pieceView22.startAnimation(zoomIn);
		faceView22.startAnimation(zoomIn);
		cubeState[21] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 24 writes index 23, slot 5 of the blue block; sticker 23 is the center and has no
	 * handler.
	 */
	public void _24OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView24.startAnimation(zoomOut);
		faceView24.startAnimation(zoomOut);
		pieceView24.setBackgroundTintList(pressedTintList);
		faceView24.setBackgroundTintList(pressedTintList);
		pieceView24.startAnimation(zoomIn);
		faceView24.startAnimation(zoomIn);
		cubeState[23] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 25 writes index 24, slot 6 of the blue block.
	 */
	public void _25OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView25.startAnimation(zoomOut);
		faceView25.startAnimation(zoomOut);
		pieceView25.setBackgroundTintList(pressedTintList);
		faceView25.setBackgroundTintList(pressedTintList);
		pieceView25.startAnimation(zoomIn);
		faceView25.startAnimation(zoomIn);
		cubeState[24] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 26 writes index 25, slot 7 of the blue block.
	 */
	public void _26OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView26.startAnimation(zoomOut);
		faceView26.startAnimation(zoomOut);
		pieceView26.setBackgroundTintList(pressedTintList);
		faceView26.setBackgroundTintList(pressedTintList);
		pieceView26.startAnimation(zoomIn);
		faceView26.startAnimation(zoomIn);
		cubeState[25] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 27 writes index 26, the last slot of the blue block.
	 */
	public void _27OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView27.startAnimation(zoomOut);
		faceView27.startAnimation(zoomOut);
		pieceView27.setBackgroundTintList(pressedTintList);
		faceView27.setBackgroundTintList(pressedTintList);
		pieceView27.startAnimation(zoomIn);
		faceView27.startAnimation(zoomIn);
		cubeState[26] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 28 writes index 27, the first slot of the red block 27 to 35.
	 */
	public void _28OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView28.startAnimation(zoomOut);
		faceView28.startAnimation(zoomOut);
		pieceView28.setBackgroundTintList(pressedTintList);
		faceView28.setBackgroundTintList(pressedTintList);
		pieceView28.startAnimation(zoomIn);
		faceView28.startAnimation(zoomIn);
		cubeState[27] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 29 writes index 28, slot 1 of the red block.
	 */
	public void _29OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView29.startAnimation(zoomOut);
		faceView29.startAnimation(zoomOut);
		pieceView29.setBackgroundTintList(pressedTintList);
		faceView29.setBackgroundTintList(pressedTintList);
		pieceView29.startAnimation(zoomIn);
		faceView29.startAnimation(zoomIn);
		cubeState[28] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 2 writes index 1, slot 1 of the green block.
	 */
	public void _2OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView2.startAnimation(zoomOut);
		faceView2.startAnimation(zoomOut);
		pieceView2.setBackgroundTintList(pressedTintList);
		faceView2.setBackgroundTintList(pressedTintList);
		pieceView2.startAnimation(zoomIn);
		faceView2.startAnimation(zoomIn);
		cubeState[1] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 30 writes index 29, slot 2 of the red block.
	 */
	public void _30OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView30.startAnimation(zoomOut);
		faceView30.startAnimation(zoomOut);
		pieceView30.setBackgroundTintList(pressedTintList);
		faceView30.setBackgroundTintList(pressedTintList);
		pieceView30.startAnimation(zoomIn);
		faceView30.startAnimation(zoomIn);
		cubeState[29] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 31 writes index 30, slot 3, just before the red center at index 31.
	 */
	public void _31OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView31.startAnimation(zoomOut);
		faceView31.startAnimation(zoomOut);
		pieceView31.setBackgroundTintList(pressedTintList);
		faceView31.setBackgroundTintList(pressedTintList);
		pieceView31.startAnimation(zoomIn);
		faceView31.startAnimation(zoomIn);
		cubeState[30] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 33 writes index 32, slot 5 of the red block; sticker 32 is the center.
	 */
	public void _33OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView33.startAnimation(zoomOut);
		faceView33.startAnimation(zoomOut);
		pieceView33.setBackgroundTintList(pressedTintList);
		faceView33.setBackgroundTintList(pressedTintList);
		pieceView33.startAnimation(zoomIn);
		faceView33.startAnimation(zoomIn);
		cubeState[32] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 34 writes index 33, slot 6 of the red block.
	 */
	public void _34OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView34.startAnimation(zoomOut);
		faceView34.startAnimation(zoomOut);
		pieceView34.setBackgroundTintList(pressedTintList);
		faceView34.setBackgroundTintList(pressedTintList);
		pieceView34.startAnimation(zoomIn);
		faceView34.startAnimation(zoomIn);
		cubeState[33] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 35 writes index 34, slot 7 of the red block.
	 */
	public void _35OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView35.startAnimation(zoomOut);
		faceView35.startAnimation(zoomOut);
		pieceView35.setBackgroundTintList(pressedTintList);
		faceView35.setBackgroundTintList(pressedTintList);
		pieceView35.startAnimation(zoomIn);
		faceView35.startAnimation(zoomIn);
		cubeState[34] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 36 writes index 35, the last slot of the red block.
	 */
	public void _36OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView36.startAnimation(zoomOut);
		faceView36.startAnimation(zoomOut);
		pieceView36.setBackgroundTintList(pressedTintList);
		faceView36.setBackgroundTintList(pressedTintList);
		pieceView36.startAnimation(zoomIn);
		faceView36.startAnimation(zoomIn);
		cubeState[35] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 37 writes index 36, the first slot of the yellow block 36 to 44.
	 */
	public void _37OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView37.startAnimation(zoomOut);
		faceView37.startAnimation(zoomOut);
		pieceView37.setBackgroundTintList(pressedTintList);
		faceView37.setBackgroundTintList(pressedTintList);
		pieceView37.startAnimation(zoomIn);
		faceView37.startAnimation(zoomIn);
		cubeState[36] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 38 writes index 37, slot 1 of the yellow block.
	 */
	public void _38OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView38.startAnimation(zoomOut);
		faceView38.startAnimation(zoomOut);
		pieceView38.setBackgroundTintList(pressedTintList);
		faceView38.setBackgroundTintList(pressedTintList);
		pieceView38.startAnimation(zoomIn);
		faceView38.startAnimation(zoomIn);
		cubeState[37] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 39 writes index 38, slot 2 of the yellow block.
	 */
	public void _39OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView39.startAnimation(zoomOut);
		faceView39.startAnimation(zoomOut);
		pieceView39.setBackgroundTintList(pressedTintList);
		faceView39.setBackgroundTintList(pressedTintList);
		pieceView39.startAnimation(zoomIn);
		faceView39.startAnimation(zoomIn);
		cubeState[38] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 3 writes index 2, slot 2 of the green block.
	 */
	public void _3OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView3.startAnimation(zoomOut);
		faceView3.startAnimation(zoomOut);
		pieceView3.setBackgroundTintList(pressedTintList);
		faceView3.setBackgroundTintList(pressedTintList);
		pieceView3.startAnimation(zoomIn);
		faceView3.startAnimation(zoomIn);
		cubeState[2] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 40 writes index 39, slot 3, just before the yellow center at index 40.
	 */
	public void _40OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView40.startAnimation(zoomOut);
		faceView40.startAnimation(zoomOut);
		pieceView40.setBackgroundTintList(pressedTintList);
		faceView40.setBackgroundTintList(pressedTintList);
		pieceView40.startAnimation(zoomIn);
		faceView40.startAnimation(zoomIn);
		cubeState[39] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 42 writes index 41, slot 5 of the yellow block; sticker 41 is the center.
	 */
	public void _42OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView42.startAnimation(zoomOut);
		faceView42.startAnimation(zoomOut);
		pieceView42.setBackgroundTintList(pressedTintList);
		faceView42.setBackgroundTintList(pressedTintList);
		pieceView42.startAnimation(zoomIn);
		faceView42.startAnimation(zoomIn);
		cubeState[41] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 43 writes index 42, slot 6 of the yellow block.
	 */
	public void _43OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView43.startAnimation(zoomOut);
		faceView43.startAnimation(zoomOut);
		pieceView43.setBackgroundTintList(pressedTintList);
		faceView43.setBackgroundTintList(pressedTintList);
		pieceView43.startAnimation(zoomIn);
		faceView43.startAnimation(zoomIn);
		cubeState[42] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 44 writes index 43, slot 7 of the yellow block.
	 */
	public void _44OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView44.startAnimation(zoomOut);
		faceView44.startAnimation(zoomOut);
		pieceView44.setBackgroundTintList(pressedTintList);
		faceView44.setBackgroundTintList(pressedTintList);
		pieceView44.startAnimation(zoomIn);
		faceView44.startAnimation(zoomIn);
		cubeState[43] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 45 writes index 44, the last slot of the yellow block.
	 */
	public void _45OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView45.startAnimation(zoomOut);
		faceView45.startAnimation(zoomOut);
		pieceView45.setBackgroundTintList(pressedTintList);
		faceView45.setBackgroundTintList(pressedTintList);
		pieceView45.startAnimation(zoomIn);
		faceView45.startAnimation(zoomIn);
		cubeState[44] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 46 writes index 45, the first slot of the white block 45 to 53.
	 */
	public void _46OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView46.startAnimation(zoomOut);
		faceView46.startAnimation(zoomOut);
		pieceView46.setBackgroundTintList(pressedTintList);
		faceView46.setBackgroundTintList(pressedTintList);
		pieceView46.startAnimation(zoomIn);
		faceView46.startAnimation(zoomIn);
		cubeState[45] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 47 writes index 46, slot 1 of the white block.
	 */
	public void _47OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView47.startAnimation(zoomOut);
		faceView47.startAnimation(zoomOut);
		pieceView47.setBackgroundTintList(pressedTintList);
		faceView47.setBackgroundTintList(pressedTintList);
		pieceView47.startAnimation(zoomIn);
		faceView47.startAnimation(zoomIn);
		cubeState[46] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 48 writes index 47, slot 2 of the white block.
	 */
	public void _48OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView48.startAnimation(zoomOut);
		faceView48.startAnimation(zoomOut);
		pieceView48.setBackgroundTintList(pressedTintList);
		faceView48.setBackgroundTintList(pressedTintList);
		pieceView48.startAnimation(zoomIn);
		faceView48.startAnimation(zoomIn);
		cubeState[47] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 49 writes index 48, slot 3, just before the white center at index 49.
	 */
	public void _49OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView49.startAnimation(zoomOut);
		faceView49.startAnimation(zoomOut);
		pieceView49.setBackgroundTintList(pressedTintList);
		faceView49.setBackgroundTintList(pressedTintList);
		pieceView49.startAnimation(zoomIn);
		faceView49.startAnimation(zoomIn);
		cubeState[48] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 4 writes index 3, slot 3, just before the green center at index 4.
	 */
	public void _4OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView4.startAnimation(zoomOut);
		faceView4.startAnimation(zoomOut);
		pieceView4.setBackgroundTintList(pressedTintList);
		faceView4.setBackgroundTintList(pressedTintList);
		pieceView4.startAnimation(zoomIn);
		faceView4.startAnimation(zoomIn);
		cubeState[3] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 51 writes index 50, slot 5 of the white block; sticker 50 is the center.
	 */
	public void _51OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView51.startAnimation(zoomOut);
		faceView51.startAnimation(zoomOut);
		pieceView51.setBackgroundTintList(pressedTintList);
		faceView51.setBackgroundTintList(pressedTintList);
		pieceView51.startAnimation(zoomIn);
		faceView51.startAnimation(zoomIn);
		cubeState[50] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 52 writes index 51, slot 6 of the white block.
	 */
	public void _52OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView52.startAnimation(zoomOut);
		faceView52.startAnimation(zoomOut);
		pieceView52.setBackgroundTintList(pressedTintList);
		faceView52.setBackgroundTintList(pressedTintList);
		pieceView52.startAnimation(zoomIn);
		faceView52.startAnimation(zoomIn);
		cubeState[51] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 53 writes index 52, slot 7 of the white block.
	 */
	public void _53OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView53.startAnimation(zoomOut);
		faceView53.startAnimation(zoomOut);
		pieceView53.setBackgroundTintList(pressedTintList);
		faceView53.setBackgroundTintList(pressedTintList);
		pieceView53.startAnimation(zoomIn);
		faceView53.startAnimation(zoomIn);
		cubeState[52] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 54 writes index 53, the last slot of the white block and of cubeState.
	 */
	public void _54OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView54.startAnimation(zoomOut);
		faceView54.startAnimation(zoomOut);
		pieceView54.setBackgroundTintList(pressedTintList);
		faceView54.setBackgroundTintList(pressedTintList);
		pieceView54.startAnimation(zoomIn);
		faceView54.startAnimation(zoomIn);
		cubeState[53] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 6 writes index 5, slot 5 of the green block; sticker 5 is the green center.
	 */
	public void _6OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView6.startAnimation(zoomOut);
		faceView6.startAnimation(zoomOut);
		pieceView6.setBackgroundTintList(pressedTintList);
		faceView6.setBackgroundTintList(pressedTintList);
		pieceView6.startAnimation(zoomIn);
		faceView6.startAnimation(zoomIn);
		cubeState[5] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 7 writes index 6, slot 6 of the green block.
	 */
	public void _7OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView7.startAnimation(zoomOut);
		faceView7.startAnimation(zoomOut);
		pieceView7.setBackgroundTintList(pressedTintList);
		faceView7.setBackgroundTintList(pressedTintList);
		pieceView7.startAnimation(zoomIn);
		faceView7.startAnimation(zoomIn);
		cubeState[6] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 8 writes index 7, slot 7 of the green block.
	 */
	public void _8OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView8.startAnimation(zoomOut);
		faceView8.startAnimation(zoomOut);
		pieceView8.setBackgroundTintList(pressedTintList);
		faceView8.setBackgroundTintList(pressedTintList);
		pieceView8.startAnimation(zoomIn);
		faceView8.startAnimation(zoomIn);
		cubeState[7] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Sticker 9 writes index 8, the last slot of the green block.
	 */
	public void _9OnClick(View view) {
		if (selectedColor == Color.rgb(192, 192, 192)) {
			TextHelpers.toast(this, R.string.pick_first, this, 0);
			return;
		}
		Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		pieceView9.startAnimation(zoomOut);
		faceView9.startAnimation(zoomOut);
		pieceView9.setBackgroundTintList(pressedTintList);
		faceView9.setBackgroundTintList(pressedTintList);
		pieceView9.startAnimation(zoomIn);
		faceView9.startAnimation(zoomIn);
		cubeState[8] = stateCharForColor(selectedColor);
		checkSolved();
	}

	/**
	 * Gives the ripple of all 96 non-center sticker views, both piece and face views, the same
	 * color. Each background is cast to RippleDrawable, so the views must already be bound by
	 * onCreate and carry ripple backgrounds.
	 */
	public final void setRippleColor(int color) {
		// All casts share one try block, so the first view that fails, for example on a
		// ClassCastException, leaves every view after it in the list unchanged.
		try {
			// An empty state set matches every state, so this list gives that color in all states.
			ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
			((RippleDrawable) pieceView1.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView2.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView3.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView4.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView6.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView7.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView8.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView9.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView10.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView11.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView12.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView13.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView15.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView16.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView17.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView18.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView19.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView20.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView21.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView22.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView24.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView25.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView26.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView27.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView28.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView29.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView30.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView31.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView33.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView34.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView35.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView36.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView37.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView38.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView39.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView40.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView42.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView43.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView44.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView45.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView46.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView47.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView48.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView49.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView51.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView52.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView53.getBackground()).setColor(colorStateList);
			((RippleDrawable) pieceView54.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView1.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView2.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView3.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView4.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView6.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView7.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView8.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView9.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView10.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView11.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView12.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView13.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView15.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView16.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView17.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView18.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView19.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView20.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView21.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView22.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView24.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView25.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView26.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView27.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView28.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView29.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView30.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView31.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView33.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView34.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView35.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView36.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView37.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView38.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView39.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView40.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView42.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView43.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView44.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView45.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView46.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView47.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView48.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView49.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView51.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView52.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView53.getBackground()).setColor(colorStateList);
			((RippleDrawable) faceView54.getBackground()).setColor(colorStateList);
		} catch (Exception e) {
			// The failure is only logged; the caller gets no signal that some views kept their old
			// ripple color.
			e.printStackTrace();
		}
	}

	// Once every sticker has a color, replaces the navigation labels with an action button.
	public final void checkSolved() {
		// Scans all 54 slots and returns at the first one that isn't a color letter. On a fresh
		// state this happens at index 0, which is 's'.
		for (char c : cubeState) {
			// The accepted set excludes both 's' and 'x', so a slot stored from an unknown color
			// keeps the check from passing.
			if (!"gobryw".contains(String.valueOf(c))) {
				return;
			}
		}
		// Once the button is added, later calls only repeat the scan. Changing a sticker back to
		// another color keeps the button, because a handler cannot write 's'.
		if (!actionViewAdded) {
			actionButtonText = new TextView(this);
			// The label order matters: either from-flag wins over isNewState, so "To" plus "New"
			// still shows "set".
			if (fromToState || fromState) {
				actionButtonText.setText(getResources().getString(R.string.set));
			} else if (!isNewState) {
				actionButtonText.setText(getResources().getString(R.string.solve) + "!");
			} else {
				actionButtonText.setText(getResources().getString(R.string.save));
			}
			// The constructor taking a plain ViewGroup.LayoutParams copies only width and height
			// from the next button, so the weight has to be set on the next line.
			actionButtonText.setLayoutParams(new LinearLayout.LayoutParams(nextButtonLayout.getLayoutParams()));
			((LinearLayout.LayoutParams) actionButtonText.getLayoutParams()).weight = 2.0f;
			// A zero width lets the weight decide the width inside the horizontal navigation
			// holder; for instance, with two siblings of weight 1, a weight of 2 takes half the
			// free width.
			actionButtonText.getLayoutParams().width = 0;
			actionButtonText.setClickable(true);
			actionButtonText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf"), Typeface.BOLD);
			actionButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
			actionButtonText.setTextColor(Color.WHITE);
			actionButtonText.setGravity(Gravity.CENTER);
			// Same press-feedback listener class as elsewhere in the app; click handling for this
			// label isn't set here.
			actionButtonText.setOnTouchListener(new AlphaTouchListener(this));
			// The next and previous layouts stay in the bar with empty labels, and the action
			// label is inserted between them at child index 1.
			nextButtonText.setText("");
			previousButtonText.setText("");
			// Set before the view is inserted; addView at index 1 requires the holder to already
			// have at least one child.
			actionViewAdded = true;
			((LinearLayout) findViewById(R.id.NavigationButtonHolder)).addView(actionButtonText, 1);
		}
	}

	/**
	 * Repaints the 96 non-center sticker views from cubeState, each pair N from cubeState[N - 1],
	 * then re-checks completeness so that a preset with no 's' left shows the action button at
	 * once. The six centers are never repainted here; onCreate tints them once from the palette.
	 */
	public final void refreshPieceColors() {
		// pieceView1 and pieceView17 are tinted directly through ViewSupport.TintApi. Every other
		// view passes its cubeState char and itself to StickerTint.tint.
		ViewSupport.TintApi.setBackgroundTintList(pieceView1, ColorStateList.valueOf(colorForStateChar(cubeState[0])));
		// Indices advance with the sticker number; index 4 is skipped between pieceView4 and
		// pieceView6 because it is the green center.
		StickerTint.tint(cubeState[1], pieceView2);
		StickerTint.tint(cubeState[2], pieceView3);
		StickerTint.tint(cubeState[3], pieceView4);
		StickerTint.tint(cubeState[5], pieceView6);
		StickerTint.tint(cubeState[6], pieceView7);
		StickerTint.tint(cubeState[7], pieceView8);
		StickerTint.tint(cubeState[8], pieceView9);
		StickerTint.tint(cubeState[9], pieceView10);
		StickerTint.tint(cubeState[10], pieceView11);
		StickerTint.tint(cubeState[11], pieceView12);
		StickerTint.tint(cubeState[12], pieceView13);
		// Index 13, the orange center, is skipped the same way between pieceView13 and
		// pieceView15.
		StickerTint.tint(cubeState[14], pieceView15);
		StickerTint.tint(cubeState[15], pieceView16);
		ViewSupport.TintApi.setBackgroundTintList(pieceView17, ColorStateList.valueOf(colorForStateChar(cubeState[16])));
		StickerTint.tint(cubeState[17], pieceView18);
		StickerTint.tint(cubeState[18], pieceView19);
		StickerTint.tint(cubeState[19], pieceView20);
		StickerTint.tint(cubeState[20], pieceView21);
		StickerTint.tint(cubeState[21], pieceView22);
		// Index 22, the blue center, has no view here; pieceView24 reads index 23.
		StickerTint.tint(cubeState[23], pieceView24);
		StickerTint.tint(cubeState[24], pieceView25);
		StickerTint.tint(cubeState[25], pieceView26);
		StickerTint.tint(cubeState[26], pieceView27);
		StickerTint.tint(cubeState[27], pieceView28);
		StickerTint.tint(cubeState[28], pieceView29);
		StickerTint.tint(cubeState[29], pieceView30);
		StickerTint.tint(cubeState[30], pieceView31);
		// Index 31, the red center, is skipped; pieceView33 reads index 32.
		StickerTint.tint(cubeState[32], pieceView33);
		StickerTint.tint(cubeState[33], pieceView34);
		StickerTint.tint(cubeState[34], pieceView35);
		StickerTint.tint(cubeState[35], pieceView36);
		StickerTint.tint(cubeState[36], pieceView37);
		StickerTint.tint(cubeState[37], pieceView38);
		StickerTint.tint(cubeState[38], pieceView39);
		StickerTint.tint(cubeState[39], pieceView40);
		// Index 40, the yellow center, is skipped; pieceView42 reads index 41.
		StickerTint.tint(cubeState[41], pieceView42);
		StickerTint.tint(cubeState[42], pieceView43);
		StickerTint.tint(cubeState[43], pieceView44);
		StickerTint.tint(cubeState[44], pieceView45);
		StickerTint.tint(cubeState[45], pieceView46);
		StickerTint.tint(cubeState[46], pieceView47);
		StickerTint.tint(cubeState[47], pieceView48);
		StickerTint.tint(cubeState[48], pieceView49);
		// Index 49, the white center, is skipped; pieceView51 reads index 50.
		StickerTint.tint(cubeState[50], pieceView51);
		StickerTint.tint(cubeState[51], pieceView52);
		StickerTint.tint(cubeState[52], pieceView53);
		StickerTint.tint(cubeState[53], pieceView54);
		// Unlike pieceView1, faceView1 and faceView17 go through StickerTint.tint like the rest of
		// the face views.
		StickerTint.tint(cubeState[0], faceView1);
		StickerTint.tint(cubeState[1], faceView2);
		StickerTint.tint(cubeState[2], faceView3);
		StickerTint.tint(cubeState[3], faceView4);
		StickerTint.tint(cubeState[5], faceView6);
		StickerTint.tint(cubeState[6], faceView7);
		StickerTint.tint(cubeState[7], faceView8);
		StickerTint.tint(cubeState[8], faceView9);
		StickerTint.tint(cubeState[9], faceView10);
		StickerTint.tint(cubeState[10], faceView11);
		StickerTint.tint(cubeState[11], faceView12);
		StickerTint.tint(cubeState[12], faceView13);
		StickerTint.tint(cubeState[14], faceView15);
		StickerTint.tint(cubeState[15], faceView16);
		StickerTint.tint(cubeState[16], faceView17);
		StickerTint.tint(cubeState[17], faceView18);
		StickerTint.tint(cubeState[18], faceView19);
		StickerTint.tint(cubeState[19], faceView20);
		StickerTint.tint(cubeState[20], faceView21);
		StickerTint.tint(cubeState[21], faceView22);
		StickerTint.tint(cubeState[23], faceView24);
		StickerTint.tint(cubeState[24], faceView25);
		StickerTint.tint(cubeState[25], faceView26);
		StickerTint.tint(cubeState[26], faceView27);
		StickerTint.tint(cubeState[27], faceView28);
		StickerTint.tint(cubeState[28], faceView29);
		StickerTint.tint(cubeState[29], faceView30);
		StickerTint.tint(cubeState[30], faceView31);
		StickerTint.tint(cubeState[32], faceView33);
		StickerTint.tint(cubeState[33], faceView34);
		StickerTint.tint(cubeState[34], faceView35);
		StickerTint.tint(cubeState[35], faceView36);
		StickerTint.tint(cubeState[36], faceView37);
		StickerTint.tint(cubeState[37], faceView38);
		StickerTint.tint(cubeState[38], faceView39);
		StickerTint.tint(cubeState[39], faceView40);
		StickerTint.tint(cubeState[41], faceView42);
		StickerTint.tint(cubeState[42], faceView43);
		StickerTint.tint(cubeState[43], faceView44);
		StickerTint.tint(cubeState[44], faceView45);
		StickerTint.tint(cubeState[45], faceView46);
		StickerTint.tint(cubeState[46], faceView47);
		StickerTint.tint(cubeState[47], faceView48);
		StickerTint.tint(cubeState[48], faceView49);
		StickerTint.tint(cubeState[50], faceView51);
		StickerTint.tint(cubeState[51], faceView52);
		StickerTint.tint(cubeState[52], faceView53);
		StickerTint.tint(cubeState[53], faceView54);
		// Must stay last so the check sees the state that was just drawn.
		checkSolved();
	}

	/**
	 * Returns to a screen chosen from the launch flags: either from-flag goes to PatternSolver, a
	 * plain launch uses the default back action, and a new-state launch goes to
	 * PreDefinedPatterns.
	 */
	@Override
	public final void onBackPressed() {
		Intent intent;
		// Checked before isNewState, so a launch with both "From" and "New" still goes to
		// PatternSolver.
		if (fromState || fromToState) {
			intent = new Intent(this, PatternSolver.class);
			// The FromState and ToState strings are passed back unchanged from this activity's own
			// Intent, with WithData set to true; missing extras travel as null.
			intent.putExtra("WithData", true).putExtra("FromState", getIntent().getStringExtra("FromState")).putExtra("ToState", getIntent().getStringExtra("ToState"));
		} else if (!isNewState) {
			// Returns right away so the Intent-based start and finish below are not reached.
			super.onBackPressed();
			return;
		} else {
			intent = new Intent(this, PreDefinedPatterns.class);
			// Sets To and GotoCust to true and forwards the same two state strings, in the reverse
			// order of the PatternSolver branch; extras are keyed, so order has no effect.
			intent.putExtra("ToState", getIntent().getStringExtra("ToState")).putExtra("FromState", getIntent().getStringExtra("FromState")).putExtra("To", true).putExtra("GotoCust", true);
		}
		// finish after startActivity removes this screen from the back stack, so pressing back on
		// the next screen does not come here again.
		startActivity(intent);
		finish();
	}

	/**
	 * Binds the whole screen, wires the color and navigation buttons, applies the palette, defers
	 * sizing to the first usable layout pass and finally loads any preset state. Every view field
	 * must be bound before refreshPieceColors at the end runs.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manual_input);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.hide();
		}
		// Locked to portrait; the sizes computed in the layout listener assume one orientation and
		// are never recomputed.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// setStatusBarColor on the next line needs this flag to take effect.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// The bar is set to a fixed near-black, #101010, regardless of the palette.
		getWindow().setStatusBarColor(Color.parseColor("#101010"));
		// The "To" extra feeds fromToState and "From" feeds fromState; all three flags default to
		// false when absent.
		fromToState = getIntent().getBooleanExtra("To", false);
		fromState = getIntent().getBooleanExtra("From", false);
		isNewState = getIntent().getBooleanExtra("New", false);
		greenSlider = findViewById(R.id.GreenS);
		holderToAnimate = (LinearLayout) findViewById(R.id.HolderToAnimate);
		changeViewButton = (ImageView) findViewById(R.id.ChangeView);
		// Click and long-click behavior for the change-view button live in ClickDispatcher and
		// ViewHintLongClickListener, each given this activity and an int argument.
		changeViewButton.setOnClickListener(new ClickDispatcher(this, 1));
		changeViewButton.setOnLongClickListener(new ViewHintLongClickListener(this, 0));
		cubeHolder = (LinearLayout) findViewById(R.id.CubeHolder);
		// The cube holder gets six screen widths, for example 6 x 1080 = 6480 px on a 1080 px wide
		// screen.
		cubeHolder.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels * 6;
		selectGreenButton = (Button) findViewById(R.id.SelectGreen);
		selectOrangeButton = (Button) findViewById(R.id.SelectOrange);
		selectBlueButton = (Button) findViewById(R.id.SelectBlue);
		selectRedButton = (Button) findViewById(R.id.SelectRed);
		selectYellowButton = (Button) findViewById(R.id.SelectYellow);
		selectWhiteButton = (Button) findViewById(R.id.SelectWhite);
		greenFaceLayout = (LinearLayout) findViewById(R.id.GreenFace);
		orangeFaceLayout = (LinearLayout) findViewById(R.id.OrangeFace);
		blueFaceLayout = (LinearLayout) findViewById(R.id.BlueFace);
		redFaceLayout = (LinearLayout) findViewById(R.id.RedFace);
		yellowFaceLayout = (LinearLayout) findViewById(R.id.YellowFace);
		whiteFaceLayout = (LinearLayout) findViewById(R.id.WhiteFace);
		// The six color buttons share one touch mode; each gets its own runnable with this
		// activity and a small int, and that runnable holds the button's action.
		CopyButtonTouchListener.TouchMode colorTouchMode = CopyButtonTouchListener.TouchMode.MinUpDown;
		selectGreenButton.setOnTouchListener(new CopyButtonTouchListener(this, new UiSetupRunnable(this, 1), colorTouchMode));
		selectOrangeButton.setOnTouchListener(new CopyButtonTouchListener(this, new UiActionRunnable(this, 2), colorTouchMode));
		selectBlueButton.setOnTouchListener(new CopyButtonTouchListener(this, new LeftHandDownRunnable(this, 5), colorTouchMode));
		selectRedButton.setOnTouchListener(new CopyButtonTouchListener(this, new ViewActionRunnable(this, 7), colorTouchMode));
		selectYellowButton.setOnTouchListener(new CopyButtonTouchListener(this, new RightHandDownRunnable(this, 2), colorTouchMode));
		selectWhiteButton.setOnTouchListener(new CopyButtonTouchListener(this, new LeftHandCancelRunnable(this, 6), colorTouchMode));
		nextButtonLayout = (LinearLayout) findViewById(R.id.NextButton);
		previousButtonLayout = (LinearLayout) findViewById(R.id.PreviousButton);
		scanFaceCup = findViewById(R.id.mScanFaceCup);
		Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");
		// Back, next and previous use a second, shared touch mode.
		CopyButtonTouchListener.TouchMode navTouchMode = CopyButtonTouchListener.TouchMode.Spotify;
		((ImageView) findViewById(R.id.backButton)).setOnTouchListener(new CopyButtonTouchListener(this, new RightHandCancelRunnable(this, 5), navTouchMode));
		TextView titleText = (TextView) findViewById(R.id.textView1);
		titleText.setTypeface(boldFont, Typeface.BOLD);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
		nextButtonText = (TextView) findViewById(R.id.NextButtonTV);
		nextButtonText.setTypeface(boldFont, Typeface.BOLD);
		nextButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
		previousButtonText = (TextView) findViewById(R.id.PreviousButtonTV);
		previousButtonText.setTypeface(boldFont, Typeface.BOLD);
		previousButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
		// The next and previous layouts get runnables of their own; the touch listeners sit on the
		// layouts, not on their labels.
		nextButtonLayout.setOnTouchListener(new CopyButtonTouchListener(this, new NextStepRunnable(this, 8), navTouchMode));
		previousButtonLayout.setOnTouchListener(new CopyButtonTouchListener(this, new PreviousStepRunnable(this, 4), navTouchMode));
		// OP_5, OP_14, OP_23, OP_32, OP_41 and OP_50 are not bound to fields; they are only looked
		// up below to receive a palette tint.
		pieceView1 = (ImageView) findViewById(R.id.OP_1);
		pieceView2 = (ImageView) findViewById(R.id.OP_2);
		pieceView3 = (ImageView) findViewById(R.id.OP_3);
		pieceView4 = (ImageView) findViewById(R.id.OP_4);
		pieceView6 = (ImageView) findViewById(R.id.OP_6);
		pieceView7 = (ImageView) findViewById(R.id.OP_7);
		pieceView8 = (ImageView) findViewById(R.id.OP_8);
		pieceView9 = (ImageView) findViewById(R.id.OP_9);
		pieceView10 = (ImageView) findViewById(R.id.OP_10);
		pieceView11 = (ImageView) findViewById(R.id.OP_11);
		pieceView12 = (ImageView) findViewById(R.id.OP_12);
		pieceView13 = (ImageView) findViewById(R.id.OP_13);
		pieceView15 = (ImageView) findViewById(R.id.OP_15);
		pieceView16 = (ImageView) findViewById(R.id.OP_16);
		pieceView17 = (ImageView) findViewById(R.id.OP_17);
		pieceView18 = (ImageView) findViewById(R.id.OP_18);
		pieceView19 = (ImageView) findViewById(R.id.OP_19);
		pieceView20 = (ImageView) findViewById(R.id.OP_20);
		pieceView21 = (ImageView) findViewById(R.id.OP_21);
		pieceView22 = (ImageView) findViewById(R.id.OP_22);
		pieceView24 = (ImageView) findViewById(R.id.OP_24);
		pieceView25 = (ImageView) findViewById(R.id.OP_25);
		pieceView26 = (ImageView) findViewById(R.id.OP_26);
		pieceView27 = (ImageView) findViewById(R.id.OP_27);
		pieceView28 = (ImageView) findViewById(R.id.OP_28);
		pieceView29 = (ImageView) findViewById(R.id.OP_29);
		pieceView30 = (ImageView) findViewById(R.id.OP_30);
		pieceView31 = (ImageView) findViewById(R.id.OP_31);
		pieceView33 = (ImageView) findViewById(R.id.OP_33);
		pieceView34 = (ImageView) findViewById(R.id.OP_34);
		pieceView35 = (ImageView) findViewById(R.id.OP_35);
		pieceView36 = (ImageView) findViewById(R.id.OP_36);
		pieceView37 = (ImageView) findViewById(R.id.OP_37);
		pieceView38 = (ImageView) findViewById(R.id.OP_38);
		pieceView39 = (ImageView) findViewById(R.id.OP_39);
		pieceView40 = (ImageView) findViewById(R.id.OP_40);
		pieceView42 = (ImageView) findViewById(R.id.OP_42);
		pieceView43 = (ImageView) findViewById(R.id.OP_43);
		pieceView44 = (ImageView) findViewById(R.id.OP_44);
		pieceView45 = (ImageView) findViewById(R.id.OP_45);
		pieceView46 = (ImageView) findViewById(R.id.OP_46);
		pieceView47 = (ImageView) findViewById(R.id.OP_47);
		pieceView48 = (ImageView) findViewById(R.id.OP_48);
		pieceView49 = (ImageView) findViewById(R.id.OP_49);
		pieceView51 = (ImageView) findViewById(R.id.OP_51);
		pieceView52 = (ImageView) findViewById(R.id.OP_52);
		pieceView53 = (ImageView) findViewById(R.id.OP_53);
		pieceView54 = (ImageView) findViewById(R.id.OP_54);
		// The FA views use the same numbering and the same skipped centers as the OP views.
		faceView1 = (ImageView) findViewById(R.id.FA_1);
		faceView2 = (ImageView) findViewById(R.id.FA_2);
		faceView3 = (ImageView) findViewById(R.id.FA_3);
		faceView4 = (ImageView) findViewById(R.id.FA_4);
		faceView6 = (ImageView) findViewById(R.id.FA_6);
		faceView7 = (ImageView) findViewById(R.id.FA_7);
		faceView8 = (ImageView) findViewById(R.id.FA_8);
		faceView9 = (ImageView) findViewById(R.id.FA_9);
		faceView10 = (ImageView) findViewById(R.id.FA_10);
		faceView11 = (ImageView) findViewById(R.id.FA_11);
		faceView12 = (ImageView) findViewById(R.id.FA_12);
		faceView13 = (ImageView) findViewById(R.id.FA_13);
		faceView15 = (ImageView) findViewById(R.id.FA_15);
		faceView16 = (ImageView) findViewById(R.id.FA_16);
		faceView17 = (ImageView) findViewById(R.id.FA_17);
		faceView18 = (ImageView) findViewById(R.id.FA_18);
		faceView19 = (ImageView) findViewById(R.id.FA_19);
		faceView20 = (ImageView) findViewById(R.id.FA_20);
		faceView21 = (ImageView) findViewById(R.id.FA_21);
		faceView22 = (ImageView) findViewById(R.id.FA_22);
		faceView24 = (ImageView) findViewById(R.id.FA_24);
		faceView25 = (ImageView) findViewById(R.id.FA_25);
		faceView26 = (ImageView) findViewById(R.id.FA_26);
		faceView27 = (ImageView) findViewById(R.id.FA_27);
		faceView28 = (ImageView) findViewById(R.id.FA_28);
		faceView29 = (ImageView) findViewById(R.id.FA_29);
		faceView30 = (ImageView) findViewById(R.id.FA_30);
		faceView31 = (ImageView) findViewById(R.id.FA_31);
		faceView33 = (ImageView) findViewById(R.id.FA_33);
		faceView34 = (ImageView) findViewById(R.id.FA_34);
		faceView35 = (ImageView) findViewById(R.id.FA_35);
		faceView36 = (ImageView) findViewById(R.id.FA_36);
		faceView37 = (ImageView) findViewById(R.id.FA_37);
		faceView38 = (ImageView) findViewById(R.id.FA_38);
		faceView39 = (ImageView) findViewById(R.id.FA_39);
		faceView40 = (ImageView) findViewById(R.id.FA_40);
		faceView42 = (ImageView) findViewById(R.id.FA_42);
		faceView43 = (ImageView) findViewById(R.id.FA_43);
		faceView44 = (ImageView) findViewById(R.id.FA_44);
		faceView45 = (ImageView) findViewById(R.id.FA_45);
		faceView46 = (ImageView) findViewById(R.id.FA_46);
		faceView47 = (ImageView) findViewById(R.id.FA_47);
		faceView48 = (ImageView) findViewById(R.id.FA_48);
		faceView49 = (ImageView) findViewById(R.id.FA_49);
		faceView51 = (ImageView) findViewById(R.id.FA_51);
		faceView52 = (ImageView) findViewById(R.id.FA_52);
		faceView53 = (ImageView) findViewById(R.id.FA_53);
		faceView54 = (ImageView) findViewById(R.id.FA_54);
		// Without custom colors, the buttons, centers and side faces keep the colors from the
		// layout resources.
		if (AppSettings.useCustomColors) {
			// Button tints follow the palette order 0 to 5, green to white.
			selectGreenButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(0))));
			selectOrangeButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(1))));
			selectBlueButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(2))));
			selectRedButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(3))));
			selectYellowButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(4))));
			selectWhiteButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(5))));
			// Each center gets its face's palette color once, here; nothing in this class changes
			// it later.
			findViewById(R.id.OP_5).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(0))));
			findViewById(R.id.OP_14).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(1))));
			findViewById(R.id.OP_23).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(2))));
			findViewById(R.id.OP_32).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(3))));
			findViewById(R.id.OP_41).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(4))));
			findViewById(R.id.OP_50).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(5))));
			// The FA centers get the same six palette colors as the OP centers.
			findViewById(R.id.FA_5).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(0))));
			findViewById(R.id.FA_14).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(1))));
			findViewById(R.id.FA_23).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(2))));
			findViewById(R.id.FA_32).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(3))));
			findViewById(R.id.FA_41).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(4))));
			findViewById(R.id.FA_50).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Palette.colorHexes.get(5))));
			// Tints the side faces of every face preview with the custom palette.
			View sideView = findViewById(R.id.gTopFace);
			// Each call pairs a palette hex with the view returned by the previous call, along
			// with the next id; the first pairing is the gTopFace view with palette index 4.
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(4), sideView, this, R.id.gLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(3), sideView, this, R.id.gRightFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(1), sideView, this, R.id.gBottomFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(5), sideView, this, R.id.oTopFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(4), sideView, this, R.id.oLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(0), sideView, this, R.id.oRightFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(2), sideView, this, R.id.oBottomFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(5), sideView, this, R.id.bTopFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(4), sideView, this, R.id.bLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(1), sideView, this, R.id.bRightFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(3), sideView, this, R.id.bBottomFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(5), sideView, this, R.id.rTopFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(4), sideView, this, R.id.rLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(2), sideView, this, R.id.rRightFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(0), sideView, this, R.id.rBottomFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(5), sideView, this, R.id.yTopFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(1), sideView, this, R.id.yLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(2), sideView, this, R.id.yRightFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(0), sideView, this, R.id.yBottomFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(3), sideView, this, R.id.wTopFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(3), sideView, this, R.id.wLeftFace);
			sideView = FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(2), sideView, this, R.id.wRightFace);
			// The view returned by the last call is not passed on again; it gets a plain
			// background color from palette index 1 instead.
			FacePreviewPainter.paintAndFindNext(Palette.colorHexes.get(0), sideView, this, R.id.wBottomFace).setBackgroundColor(Color.parseColor(Palette.colorHexes.get(1)));
		}
		// Previous starts disabled and half transparent, matching currentFace 0.
		previousButtonLayout.setEnabled(false);
		previousButtonLayout.setAlpha(0.5f);
		// Both animators get their listeners before any animation is started, including the
		// fade-in run by the layout listener.
		holderAnimListener = new PatternUtils.AnimationFlagListener();
		holderToAnimate.animate().setListener(holderAnimListener);
		cubeAnimListener = new PatternUtils.AnimationFlagListener();
		cubeHolder.animate().setListener(cubeAnimListener);
		View banner = findViewById(R.id.banner);
		// Sizes the faces and the unfolded cube once the banner has been laid out.
		banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public final void onGlobalLayout() {
				// A GONE banner keeps a height of 0, so without the visibility check this listener
				// would never do its work.
				if (banner.getHeight() > 0 || banner.getVisibility() == View.GONE) {
					ManualInput activity = ManualInput.this;
					// The animated holder is made twice as tall as TheHolder, for example 2 x 700
					// = 1400 px.
					activity.holderToAnimate.getLayoutParams().height = activity.findViewById(R.id.TheHolder).getHeight() * 2;
					// The slider takes the white button's width and is then pushed left by its own
					// width, so it starts just off screen.
					activity.greenSlider.getLayoutParams().width = activity.selectWhiteButton.getWidth();
					// The scan tray cup gets one sixth of the screen, for example 1080 / 6 = 180
					// px.
					activity.scanFaceCup.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels / 6;
					activity.greenSlider.setX(-activity.greenSlider.getWidth());
					activity.greenSlider.requestLayout();
					activity.findViewById(R.id.mScanFaceTray).requestLayout();
					// The face side is the smaller of the green face's width and twice its height,
					// less 5; a 1000 x 400 layout gives min(1000, 800) - 5 = 795.
					int faceSize = Math.min(activity.greenFaceLayout.getWidth(), activity.greenFaceLayout.getHeight() * 2) - 5;
					// One params object is shared by all six faces, so they all get the same
					// square size.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(faceSize, faceSize);
					activity.findViewById(R.id.GreenFace).setLayoutParams(layoutParams);
					activity.findViewById(R.id.OrangeFace).setLayoutParams(layoutParams);
					activity.findViewById(R.id.BlueFace).setLayoutParams(layoutParams);
					activity.findViewById(R.id.RedFace).setLayoutParams(layoutParams);
					activity.findViewById(R.id.YellowFace).setLayoutParams(layoutParams);
					activity.findViewById(R.id.WhiteFace).setLayoutParams(layoutParams);
					activity.cubeHolder.requestLayout();
					LinearLayout openCubeHolder = (LinearLayout) activity.findViewById(R.id.VerticalOpenCubeStateHolder);
					// Starting guess for the sticker size: width / 9 when the face is more than
					// twice as wide as tall, else height x 6. The green face still has its old
					// measured size here, since the new params take effect on a later layout pass.
					int width = activity.greenFaceLayout.getWidth() > activity.greenFaceLayout.getHeight() * 2 ? activity.greenFaceLayout.getWidth() / 9 : activity.greenFaceLayout.getHeight() * 6;
					// Shrinks the size one pixel at a time until 12 stickers plus 2 fit within
					// twice the holder's height and 9 stickers plus 2 fit within its width.
					while (true) {
						// Example with a 900 x 500 holder: 12w + 2 must be at most 1000, so w is
						// at most 83, and 9w + 2 at most 900 allows up to 99, so w ends at 83. The
						// loop stops at the first width that meets both limits; for a holder of
						// size 0 that is -1.
						if ((width * 12) + 2 > openCubeHolder.getHeight() * 2 || (width * 9) + 2 > openCubeHolder.getWidth()) {
							width--;
						} else {
							// With w = 83, pages 1, 3 and 4 become 249 px squares and page 2
							// becomes 747 x 249.
							int pageSide = width * 3;
							int wideSide = width * 9;
							LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(pageSide, pageSide);
							activity.findViewById(R.id.PTtPage1).setLayoutParams(pageParams);
							activity.findViewById(R.id.PTtPage2).setLayoutParams(new LinearLayout.LayoutParams(wideSide, pageSide));
							activity.findViewById(R.id.PTtPage3).setLayoutParams(pageParams);
							activity.findViewById(R.id.PTtPage4).setLayoutParams(pageParams);
							openCubeHolder.requestLayout();
							// Runs when scan mode is off: scanModeActive becomes true, both
							// navigation buttons are disabled and the holder and tray are moved
							// out of their resting places.
							if (!AppSettings.isScanMode) {
								activity.scanModeActive = true;
								activity.nextButtonLayout.setEnabled(false);
								activity.nextButtonLayout.setAlpha(0.5f);
								activity.previousButtonLayout.setEnabled(false);
								activity.previousButtonLayout.setAlpha(0.5f);
								activity.changeViewButton.setImageResource(R.drawable.mancube);
								// Moves the holder up by its own height, for example from y 300
								// with height 1400 to y -1100.
								activity.holderToAnimate.setY(activity.holderToAnimate.getY() - activity.holderToAnimate.getHeight());
								// Moves the cup down by its own height in the opposite direction.
								activity.scanFaceCup.setY(activity.scanFaceCup.getY() + activity.scanFaceCup.getHeight());
							}
							// The fade-in runs on every path, whether or not the views were moved.
							activity.holderToAnimate.animate().alpha(1.0f).setDuration(200).start();
							// Removed only after a successful pass, so passes that fail the check
							// at the top keep the listener in place for a later one.
							banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							return;
						}
					}
				}
			}
		});
		// Runs after the listener is registered but before it fires, so the preset colors are
		// drawn before the first sized layout.
		if (getIntent().getBooleanExtra("PreSet", false)) {
			// The array replaces cubeState as a whole; it must have at least 54 entries for
			// refreshPieceColors, and its center letters are not checked against the tinted
			// centers.
			cubeState = getIntent().getCharArrayExtra("PreSetState");
			refreshPieceColors();
		}
		// The start-up runnable is launched only for a plain launch and only while
		// AppFlags.introShown is false.
		if (!AppFlags.introShown && !fromState && !fromToState) {
			// It runs on a new background thread, so whatever it does to the UI has to be posted
			// back by that runnable.
			new Thread(new StartupRunnable(this, 4)).start();
		}
	}
}
