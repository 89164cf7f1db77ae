package com.android.billingclient.api;

import util.TextHelpers;

import app.support.MiscUtils;
import cube.solver.CharTable;
import cube.solver.CubeSolver;

/**
 * First two layers: inserts one corner and edge pair into its slot. c and d are the corner's
 * stickers of the pair's first and second colour, e the edge's sticker of the first colour.
 */
public final class g0_2 {

    public static int c;

    public static int d;

    public static int e;

    // The three stickers of each corner.
    private static final int[][] corners = {
            {8, 15, 53}, {2, 9, 38}, {17, 24, 51}, {11, 18, 36},
            {26, 33, 45}, {20, 27, 42}, {35, 6, 47}, {29, 0, 44}};

    // Sets c and d to the two other stickers of the corner that holds the given one.
    public static void b(int sticker) {
        for (int[] corner : corners) {
            for (int i = 0; i < 3; i++) {
                if (corner[i] == sticker) {
                    c = corner[(i + 1) % 3];
                    d = corner[(i + 2) % 3];
                    return;
                }
            }
        }
    }

    // orange and blue pair, right back slot
    public static void f(CubeSolver solver) {
        insert(solver, 2, 1);
    }

    // blue and red pair, back left slot
    public static void d(CubeSolver solver) {
        insert(solver, 3, 2);
    }

    // red and green pair, left front slot
    public static void g(CubeSolver solver) {
        insert(solver, 4, 3);
    }

    // green and orange pair, front right slot
    public static void e(CubeSolver solver) {
        insert(solver, 5, 0);
    }

    /**
     * orientedAlgorithms is written for the front right slot, one entry per corner sticker and
     * edge sticker (index corner * 16 + edge in cornerStickers and sideEdgeStickers). Both tables
     * list their stickers in four quarters, each the one before turned by a quarter of the cube
     * from front to right, so a slot turned by `turns` quarters reads its case shifted back.
     */
    private static void insert(CubeSolver solver, int side, int turns) {
        int corner = 0;
        while (CharTable.cornerStickers[corner] != c) {
            corner++;
        }
        int edge = 0;
        while (CharTable.sideEdgeStickers[edge] != e) {
            edge++;
        }
        int index = (corner + 18 * turns) % 24 * 16 + (edge + 12 * turns) % 16;
        String algorithm = CharTable.orientedAlgorithms[index];
        StringBuilder builder = new StringBuilder().append(solver.moves).append(' ');
        switch (side) {
            case 2:
                solver.moves = f0_2.a(algorithm, builder);
                break;
            case 3:
                solver.moves = TextHelpers.appendMirrored(algorithm, builder);
                break;
            case 4:
                solver.moves = e0_2.d(algorithm, builder);
                break;
            default:
                solver.moves = builder.append(algorithm).toString();
        }
        MiscUtils.applyMove(solver, side, index);
    }
}
