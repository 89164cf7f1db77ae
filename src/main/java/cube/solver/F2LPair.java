/*
 * Inserts one first-two-layers pair by looking up a move sequence written for the front right slot
 * and retargeting it to the chosen slot. Callers set edgeSticker and firstSticker in the shared
 * static fields before calling an insert method; findCornerStickers can fill the corner fields
 * from one known sticker. insert turns the two stickers into table positions and shifts them by
 * the slot's quarter turns. It then picks the algorithm and rewrites its faces for the slot.
 * Finally it appends the result to solver.moves and passes the side and index to
 * MiscUtils.applyMove.
 */
package cube.solver;

import util.TextHelpers;

import app.support.MiscUtils;

/**
 * First two layers: inserts one corner and edge pair into its slot. firstSticker and
 * secondSticker are the corner's stickers of the pair's first and second colour, edgeSticker the
 * edge's sticker of the first colour.
 */
public final class F2LPair {

    public static int firstSticker;

    public static int secondSticker;

    public static int edgeSticker;

    // The three stickers of each corner.
    private static final int[][] corners = {
            {8, 15, 53}, {2, 9, 38}, {17, 24, 51}, {11, 18, 36},
            {26, 33, 45}, {20, 27, 42}, {35, 6, 47}, {29, 0, 44}};

    // Sets firstSticker and secondSticker to the two other stickers of the corner that holds the
    // given one.
    public static void findCornerStickers(int sticker) {
        // Searches every corner for the given sticker; if no corner holds it, firstSticker and
        // secondSticker keep their previous values.
        for (int[] corner : corners) {
            for (int i = 0; i < 3; i++) {
                if (corner[i] == sticker) {
                    // The other two stickers follow cyclically: sticker 15 is at i = 1 of {8, 15,
                    // 53}, so firstSticker becomes 53 and secondSticker becomes 8.
                    firstSticker = corner[(i + 1) % 3];
                    secondSticker = corner[(i + 2) % 3];
                    return;
                }
            }
        }
    }

    // orange and blue pair, right back slot
    public static void insertRightBack(CubeSolver solver) {
        insert(solver, 2, 1);
    }

    // blue and red pair, back left slot
    public static void insertBackLeft(CubeSolver solver) {
        insert(solver, 3, 2);
    }

    // red and green pair, left front slot
    public static void insertLeftFront(CubeSolver solver) {
        insert(solver, 4, 3);
    }

    // green and orange pair, front right slot
    public static void insertFrontRight(CubeSolver solver) {
        insert(solver, 5, 0);
    }

    /**
     * firstTwoLayersAlgorithms is written for the front right slot, one entry per corner sticker and
     * edge sticker (index corner * 16 + edge in cornerStickers and sideEdgeStickers). Both tables
     * list their stickers in four quarters, each the one before turned by a quarter of the cube
     * from front to right, so a slot turned by `turns` quarters reads its case shifted back.
     */
    private static void insert(CubeSolver solver, int side, int turns) {
        int corner = 0;
        // firstSticker must be one of cornerStickers and edgeSticker one of sideEdgeStickers,
        // because neither scan has a bound.
        while (CharTable.cornerStickers[corner] != firstSticker) {
            corner++;
        }
        int edge = 0;
        while (CharTable.sideEdgeStickers[edge] != edgeSticker) {
            edge++;
        }
        // Adding 18 modulo 24 moves the corner back 6 places and adding 12 modulo 16 moves the
        // edge back 4, a quarter of each table per turn. With turns 1, corner 3 and edge 5 this
        // gives 21 * 16 + 1 = 337.
        int index = (corner + 18 * turns) % 24 * 16 + (edge + 12 * turns) % 16;
        String algorithm = CharTable.firstTwoLayersAlgorithms[index];
        // The new algorithm follows the earlier moves after a single space.
        StringBuilder builder = new StringBuilder().append(solver.moves).append(' ');
        // Side 5 appends the front right algorithm as written; the other three sides rewrite its
        // faces before appending it.
        switch (side) {
            case 2:
                solver.moves = CycledBackward.append(algorithm, builder);
                break;
            case 3:
                solver.moves = TextHelpers.appendMirrored(algorithm, builder);
                break;
            case 4:
                solver.moves = CycledForward.append(algorithm, builder);
                break;
            default:
                solver.moves = builder.append(algorithm).toString();
        }
        MiscUtils.applyMove(solver, side, index);
    }
}
