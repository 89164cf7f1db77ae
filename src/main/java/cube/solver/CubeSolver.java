/*
 * Solves a cube given as a string of colour letters, one per sticker, by running fixed stages on
 * that char array: the white cross, four corner-edge pairs, the yellow top face, the last-layer
 * permutation and a final top turn. Each stage finds its case by matching sticker positions from
 * CharTable tables, appends move text to moves, and hands the case, with this solver, to
 * MiscUtils.applyMove or a helper class. The pair stages pass positions through F2LPair's static
 * fields, which a search sets just before each insert. solved becomes true only when the array
 * ends equal to CharTable.solvedState.
 */
package cube.solver;

import util.TextHelpers;

import app.support.MiscUtils;

import java.util.Arrays;

public final class CubeSolver {

    /**
     * Move notation built up by solve, with tokens separated by spaces; it keeps whatever was
     * appended even when solving stops short of solved.
     */
    public String moves;

    public int moveCount;

    /**
     * Set to true by solve only when the final array matches CharTable.solvedState; solve never
     * sets it back to false.
     */
    public boolean solved;

    /**
     * One colour letter per sticker, indexed by the positions in CharTable's tables.
     */
    public char[] cubeState;

    /**
     * toCharArray gives the solver its own array, so changes to the sticker array never touch the
     * caller's string; a null cube throws NullPointerException.
     */
    public CubeSolver(final String cube) {
        this.cubeState = cube.toCharArray();
    }

    /**
     * Runs the stages in order on cubeState. Most stages first check a sticker count or a found
     * flag and are skipped when it is off, so a cube outside those shapes leaves solved unchanged
     * and moves holding only the stages that ran.
     */
    public final void solve() {
        // cube aliases cubeState, so later checks see the helpers' changes only if they edit that
        // array in place rather than assign a new one.
        char[] cube = this.cubeState;

        // white cross: count white stickers on the edge positions
        int whiteEdges = 0;
        // The cross stage runs only when exactly four of the 24 edge positions are white; with
        // three or five it is skipped entirely.
        for (int i = 0; i < 24; i++) {
            if (cube[CharTable.edgeStickers[i]] == 'w') {
                whiteEdges++;
            }
        }
        if (whiteEdges == 4) {
            // The loop condition stops the search at once when sticker 50 is already white with
            // green at 7, so a placed edge is not moved again; otherwise the first white edge
            // whose partner sticker is green goes to placeEdge with target 2.
            for (int i = 0; i < 24 && (cube[50] != 'w' || cube[7] != 'g'); i++) {
                int sticker = CharTable.edgeStickers[i];
                if (cube[sticker] == 'w' && cube[MiscUtils.otherEdgeSticker(sticker)] == 'g') {
                    CrossEdges.placeEdge(this, 2, CharTable.edgeStickers[i]);
                    break;
                }
            }
            // The orange edge is searched the same way with target 12, after green, so this search
            // reads the array with the green placement already made.
            for (int i = 0; i < 24 && (cube[52] != 'w' || cube[16] != 'o'); i++) {
                int sticker = CharTable.edgeStickers[i];
                if (cube[sticker] == 'w' && cube[MiscUtils.otherEdgeSticker(sticker)] == 'o') {
                    CrossEdges.placeEdge(this, 12, CharTable.edgeStickers[i]);
                    break;
                }
            }
            // The blue edge goes to target 1 and then the red to target 4, each skipped when its
            // two stickers already show white and its colour.
            for (int i = 0; i < 24 && (cube[48] != 'w' || cube[25] != 'b'); i++) {
                int sticker = CharTable.edgeStickers[i];
                if (cube[sticker] == 'w' && cube[MiscUtils.otherEdgeSticker(sticker)] == 'b') {
                    CrossEdges.placeEdge(this, 1, CharTable.edgeStickers[i]);
                    break;
                }
            }
            for (int i = 0; i < 24 && (cube[46] != 'w' || cube[34] != 'r'); i++) {
                int sticker = CharTable.edgeStickers[i];
                if (cube[sticker] == 'w' && cube[MiscUtils.otherEdgeSticker(sticker)] == 'r') {
                    CrossEdges.placeEdge(this, 4, CharTable.edgeStickers[i]);
                    break;
                }
            }
        }

        // first white corner with orange and blue, orange sticker first
        for (int i = 0; i < 24; i++) {
            int corner = CharTable.cornerStickers[i];
            if (cube[corner] == 'w') {
                // findCornerStickers stores the corner's two other stickers in
                // F2LPair.firstSticker and F2LPair.secondSticker; the loop stops at the first
                // white corner whose pair is orange and blue in either order.
                F2LPair.findCornerStickers(corner);
                int first = F2LPair.firstSticker;
                char firstColor = cube[first];
                if (firstColor == 'o' && cube[F2LPair.secondSticker] == 'b') {
                    break;
                }
                // The swap makes F2LPair.firstSticker hold the orange sticker and F2LPair.secondSticker the blue one, the same
                // order as the first branch.
                if (firstColor == 'b') {
                    int second = F2LPair.secondSticker;
                    if (cube[second] == 'o') {
                        F2LPair.secondSticker = first;
                        F2LPair.firstSticker = second;
                        break;
                    }
                }
            }
        }
        // found records whether the matching side edge exists; when it stays false all four pair
        // stages are skipped.
        boolean found = false;
        // Finds the side edge whose stickers match the corner's two colours in either orientation.
        // F2LPair.edgeSticker always ends up at the sticker coloured like F2LPair.firstSticker.
        for (int i = 0; i < 16; i++) {
            int edge = CharTable.sideEdgeStickers[i];
            if (cube[edge] == cube[F2LPair.firstSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.secondSticker]) {
                found = true;
                F2LPair.edgeSticker = edge;
                break;
            }
            if (cube[edge] == cube[F2LPair.secondSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.firstSticker]) {
                found = true;
                F2LPair.edgeSticker = MiscUtils.otherEdgeSticker(edge);
                break;
            }
        }
        if (found) {
            // Edge colour at 14 and corner colour at 17 mean this pair already sits in its slot,
            // so insertRightBack is not called.
            if (F2LPair.edgeSticker != 14 || F2LPair.firstSticker != 17) {
                F2LPair.insertRightBack(this);
            }
            // Every path through the body ends in a break, so it runs at most once; the loop lets
            // a missing edge for a later pair break out and skip every pair after it.
            while (true) {
                // blue and red pair
                for (int i = 0; i < 24; i++) {
                    // Same corner search for blue and red, swapped so firstSticker holds the blue
                    // sticker.
                    int corner = CharTable.cornerStickers[i];
                    if (cube[corner] == 'w') {
                        F2LPair.findCornerStickers(corner);
                        int first = F2LPair.firstSticker;
                        char firstColor = cube[first];
                        if (firstColor == 'b' && cube[F2LPair.secondSticker] == 'r') {
                            break;
                        }
                        if (firstColor == 'r') {
                            int second = F2LPair.secondSticker;
                            if (cube[second] == 'b') {
                                F2LPair.secondSticker = first;
                                F2LPair.firstSticker = second;
                                break;
                            }
                        }
                    }
                }
                // Reset because the previous pair left found true.
                found = false;
                for (int i = 0; i < 16; i++) {
                    int edge = CharTable.sideEdgeStickers[i];
                    if (cube[edge] == cube[F2LPair.firstSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.secondSticker]) {
                        found = true;
                        F2LPair.edgeSticker = edge;
                        break;
                    }
                    if (cube[edge] == cube[F2LPair.secondSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.firstSticker]) {
                        found = true;
                        F2LPair.edgeSticker = MiscUtils.otherEdgeSticker(edge);
                        break;
                    }
                }
                // A missing blue-red edge stops all remaining pairs, not just this one.
                if (!found) {
                    break;
                }
                // Edge first colour at 23 with corner first colour at 26 means the pair is in
                // place and insertBackLeft is skipped.
                if (F2LPair.edgeSticker != 23 || F2LPair.firstSticker != 26) {
                    F2LPair.insertBackLeft(this);
                }
                // red and green pair
                for (int i = 0; i < 24; i++) {
                    // Red and green corner, swapped so firstSticker holds the red sticker.
                    int corner = CharTable.cornerStickers[i];
                    if (cube[corner] == 'w') {
                        F2LPair.findCornerStickers(corner);
                        int first = F2LPair.firstSticker;
                        char firstColor = cube[first];
                        if (firstColor == 'r' && cube[F2LPair.secondSticker] == 'g') {
                            break;
                        }
                        if (firstColor == 'g') {
                            int second = F2LPair.secondSticker;
                            if (cube[second] == 'r') {
                                F2LPair.secondSticker = first;
                                F2LPair.firstSticker = second;
                                break;
                            }
                        }
                    }
                }
                found = false;
                for (int i = 0; i < 16; i++) {
                    int edge = CharTable.sideEdgeStickers[i];
                    if (cube[edge] == cube[F2LPair.firstSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.secondSticker]) {
                        found = true;
                        F2LPair.edgeSticker = edge;
                        break;
                    }
                    if (cube[edge] == cube[F2LPair.secondSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.firstSticker]) {
                        found = true;
                        F2LPair.edgeSticker = MiscUtils.otherEdgeSticker(edge);
                        break;
                    }
                }
                if (!found) {
                    break;
                }
                // Edge at 32 with corner at 35 means the pair is in place; otherwise
                // insertLeftFront runs.
                if (F2LPair.edgeSticker != 32 || F2LPair.firstSticker != 35) {
                    F2LPair.insertLeftFront(this);
                }
                // green and orange pair
                for (int i = 0; i < 24; i++) {
                    // Green and orange corner, swapped so firstSticker holds the green sticker.
                    int corner = CharTable.cornerStickers[i];
                    if (cube[corner] == 'w') {
                        F2LPair.findCornerStickers(corner);
                        int first = F2LPair.firstSticker;
                        char firstColor = cube[first];
                        if (firstColor == 'g' && cube[F2LPair.secondSticker] == 'o') {
                            break;
                        }
                        if (firstColor == 'o') {
                            int second = F2LPair.secondSticker;
                            if (cube[second] == 'g') {
                                F2LPair.secondSticker = first;
                                F2LPair.firstSticker = second;
                                break;
                            }
                        }
                    }
                }
                found = false;
                for (int i = 0; i < 16; i++) {
                    int edge = CharTable.sideEdgeStickers[i];
                    if (cube[edge] == cube[F2LPair.firstSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.secondSticker]) {
                        found = true;
                        F2LPair.edgeSticker = edge;
                        break;
                    }
                    if (cube[edge] == cube[F2LPair.secondSticker] && cube[MiscUtils.otherEdgeSticker(edge)] == cube[F2LPair.firstSticker]) {
                        found = true;
                        F2LPair.edgeSticker = MiscUtils.otherEdgeSticker(edge);
                        break;
                    }
                }
                // The last pair also stops when it is already in place. Otherwise F2LPair.insertFrontRight(this)
                // runs once.
                if (!found || (F2LPair.edgeSticker == 5 && F2LPair.firstSticker == 8)) {
                    break;
                }
                F2LPair.insertFrontRight(this);
                break;
            }
        }

        // yellow top face: match the positions of the yellow stickers against the known patterns
        int[] yellowStickers = new int[20];
        int yellowCount = 0;
        for (int i = 0; i < 20; i++) {
            int sticker = CharTable.topLayerStickers[i];
            if (cube[sticker] == 'y') {
                yellowStickers[yellowCount] = sticker;
                yellowCount++;
            }
        }
        // Runs only with exactly eight yellow stickers among the twenty and at least one of
        // positions 36 to 44 other than 40 not yellow; a finished face or any other count skips
        // the stage.
        if (yellowCount == 8 && (cube[36] != 'y' || cube[37] != 'y' || cube[38] != 'y' || cube[39] != 'y' || cube[41] != 'y' || cube[42] != 'y' || cube[43] != 'y' || cube[44] != 'y')) {
            // A space separates this stage's moves from the earlier text.
            this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " ");
            // Patterns come in groups of four. pattern / 4 picks the algorithm and patternNumber % 4 the
            // variant, so pattern = 9 gives algorithm 2 with variant 2. Entries 28 to 31, all variants
            // of algorithm 7, are never tried.
            for (int pattern = 0; pattern < 232; ++pattern) {
                final int patternNumber = pattern + 1;
                if (patternNumber != 29 && patternNumber != 30 && patternNumber != 31 && patternNumber != 32) {
                    int matches = 0;
                    // Each pattern entry is compared with all eight yellow positions, so matches
                    // reaches 8 when every one of the pattern's eight distinct positions is
                    // yellow.
                    for (int i = 0; i < 8; ++i) {
                        for (int j = 0; j < 8; ++j) {
                            if (CharTable.topFacePatterns[pattern][i] == yellowStickers[j]) {
                                matches++;
                            }
                        }
                    }
                    if (matches == 8) {
                        final int algorithm = pattern / 4;
                        // Example: pattern 11 gives patternNumber 12 and remainder 0, so algorithm
                        // 2 is appended through CycledForward and applied with move code 6.
                        switch (patternNumber % 4) {
                            case 1: {
                                this.moves = this.moves + CharTable.topFaceAlgorithms[algorithm];
                                MiscUtils.applyMove(this, 7, algorithm);
                                break;
                            }
                            case 2: {
                                final StringBuilder builder = new StringBuilder().append(this.moves);
                                this.moves = CycledBackward.append(CharTable.topFaceAlgorithms[algorithm], builder);
                                MiscUtils.applyMove(this, 8, algorithm);
                                break;
                            }
                            case 3: {
                                final StringBuilder builder = new StringBuilder().append(this.moves);
                                this.moves = TextHelpers.appendMirrored(CharTable.topFaceAlgorithms[algorithm], builder);
                                MiscUtils.applyMove(this, 9, algorithm);
                                break;
                            }
                            case 0: {
                                final StringBuilder builder = new StringBuilder().append(this.moves);
                                this.moves = CycledForward.append(CharTable.topFaceAlgorithms[algorithm], builder);
                                MiscUtils.applyMove(this, 6, algorithm);
                                break;
                            }
                        }
                        // Only the first matching pattern is applied.
                        break;
                    }
                }
            }
        }

        // last layer: group the side stickers of the top layer by colour
        int[][] lastLayer = new int[4][3];
        // Breaking out of permute skips both the permutation search and the final top turn.
        permute:
        {
            try {
                int total = 0;
                int greens = 0;
                // Only the first twelve entries of topLayerStickers are scanned in this stage.
                for (int i = 0; i < 12; i++) {
                    int sticker = CharTable.topLayerStickers[i];
                    if (cube[sticker] == 'g') {
                        lastLayer[0][greens] = sticker;
                        total++;
                        greens++;
                    }
                }
                int oranges = 0;
                for (int i = 0; i < 12; i++) {
                    int sticker = CharTable.topLayerStickers[i];
                    if (cube[sticker] == 'o') {
                        lastLayer[1][oranges] = sticker;
                        total++;
                        oranges++;
                    }
                }
                int blues = 0;
                for (int i = 0; i < 12; i++) {
                    int sticker = CharTable.topLayerStickers[i];
                    if (cube[sticker] == 'b') {
                        lastLayer[2][blues] = sticker;
                        total++;
                        blues++;
                    }
                }
                int reds = 0;
                for (int i = 0; i < 12; i++) {
                    int sticker = CharTable.topLayerStickers[i];
                    if (cube[sticker] == 'r') {
                        lastLayer[3][reds] = sticker;
                        total++;
                        reds++;
                    }
                }
                // A total below twelve means some of those stickers are not one of the four side
                // colours, so nothing is permuted.
                if (total != 12) {
                    break permute;
                }
            } catch (IndexOutOfBoundsException e) {
                // more than three stickers of one colour
                break permute;
            }
            // The search runs only when at least one of these twelve stickers differs from the
            // letter listed; otherwise the code goes straight to the final turn.
            if (cube[0] != 'g' || cube[1] != 'g' || cube[2] != 'g' || cube[9] != 'o' || cube[10] != 'o' || cube[11] != 'o' || cube[18] != 'b' || cube[19] != 'b' || cube[20] != 'b' || cube[27] != 'r' || cube[28] != 'r' || cube[29] != 'y') {
                search:
                for (int pattern = 0; pattern < 88; ++pattern) {
                    int matchedGroups = 0;
                    for (int group = 0; group < 4; ++group) {
                        for (int color = 0; color < 4; ++color) {
                            int matches = 0;
                            for (int k = 0; k < 3; ++k) {
                                for (int m = 0; m < 3; ++m) {
                                    // matches counts positions shared by a pattern group and one
                                    // colour's three stickers, so with distinct positions 3 means
                                    // the group holds exactly that colour's stickers.
                                    if (CharTable.lastLayerPatterns[pattern][group][k] == lastLayer[color][m]) {
                                        matches++;
                                    }
                                }
                            }
                            if (matches == 3) {
                                matchedGroups++;
                            }
                        }
                        // The check sits inside the group loop, so a pattern is taken once four
                        // group-colour matches have been counted, and the first such pattern ends
                        // the search.
                        if (matchedGroups == 4) {
                            final int algorithm = pattern / 4;
                            // Example: pattern 6 gives algorithm 1 and turn 3, so U2 goes before
                            // the algorithm and move code 13 is applied; pattern 3 gives turn 0
                            // and a leading U'.
                            final int turn = (pattern + 1) % 4;
                            if (turn == 0) {
                                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U' ");
                                this.moves = this.moves + CharTable.lastLayerAlgorithms[algorithm];
                                MiscUtils.applyMove(this, 10, algorithm);
                                break search;
                            }
                            if (turn == 1) {
                                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " ");
                                this.moves = this.moves + CharTable.lastLayerAlgorithms[algorithm];
                                MiscUtils.applyMove(this, 11, algorithm);
                                break search;
                            }
                            if (turn == 2) {
                                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U ");
                                this.moves = this.moves + CharTable.lastLayerAlgorithms[algorithm];
                                MiscUtils.applyMove(this, 12, algorithm);
                                break search;
                            }
                            if (turn == 3) {
                                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U2 ");
                                this.moves = this.moves + CharTable.lastLayerAlgorithms[algorithm];
                                MiscUtils.applyMove(this, 13, algorithm);
                                break search;
                            }
                        }
                    }
                }
            }

            // final turn of the top layer
            final char front = cube[1];
            if (front == 'b') {
                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U2");
                MiscUtils.applyMove(this, 0, 2);
            } else if (front == 'o') {
                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U'");
                MiscUtils.applyMove(this, 0, 1);
            } else if (front == 'r') {
                this.moves = TextHelpers.concat(new StringBuilder(), this.moves, " U");
                MiscUtils.applyMove(this, 0, 0);
            }
        }
        // On a match the move list is simplified before solved is set; on a mismatch moves and
        // solved are left as they are.
        if (Arrays.equals(cube, CharTable.solvedState)) {
            MiscUtils.simplifyMoves(this);
            this.solved = true;
        }
    }

    public CubeSolver() {}
}
