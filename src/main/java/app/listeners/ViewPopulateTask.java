/*
 * Runnable that wires one item in a VCube list. The image and its container get the same content
 * description. The image's click opens ItemImageClick kind 1, and the container's click starts
 * SolveClickListener with the name, description and dialog. The item is then shown and added to
 * parent.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.ui.VCube;

/**
 * Sets description and click listeners on an item, shows it and adds the item view to its parent.
 */
public final class ViewPopulateTask implements Runnable {
    public final ImageView image;
    public final String description;
    public final LinearLayout container;
    public final TextView label;
    public final LinearLayout parent;
    public final View view;
    public final VCube cube;
    public final String name;
    public final AlertDialog dialog;

    public ViewPopulateTask(ImageView image, String description, LinearLayout container, TextView label,
                            LinearLayout parent, View view, VCube cube,
                            String name, AlertDialog dialog) {
        this.image = image;
        this.description = description;
        this.container = container;
        this.label = label;
        this.parent = parent;
        this.view = view;
        this.cube = cube;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        image.setContentDescription(description);
        image.setOnClickListener(new ItemImageClick(cube, 1));
        container.setContentDescription(description);
        container.setOnClickListener(new SolveClickListener(cube, name, description, dialog));
        // Listeners are attached before the item is made visible and added, so it never appears
        // without handlers.
        image.setVisibility(View.VISIBLE);
        label.setVisibility(View.VISIBLE);
        // Android's addView throws IllegalStateException if view already has a parent, so each
        // task can run only once for a given view.
        parent.addView(view);
    }
}
