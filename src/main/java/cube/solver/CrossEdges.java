/*
 * Maps a side code and a sticker code to one index into CharTable.crossAlgorithms. It appends that
 * table entry to cubeSolver.moves and passes the same index to MiscUtils.applyMove, so the text
 * record and the solver get the same step. The lookup is fixed: each of the four side values owns
 * 23 consecutive indices, and the sticker picks an offset from the start of that run. The class
 * keeps no state of its own and changes only the caller's CubeSolver, through its moves field and
 * through applyMove. Unmatched inputs are skipped silently, so a caller cannot tell a placed edge
 * from an ignored call.
 */
package cube.solver;

import app.support.MiscUtils;

/**
 * Holds the static helper that appends a cross move from the table to the move string and applies it.
 * Its bitmap blur and OpenHelper.Factory half is in BlurFilters, which stays out of the build.
 */
public final class CrossEdges {
    // Appends the table entry selected by side and sticker to the move string and applies it.
    public static void placeEdge(CubeSolver cubeSolver, int side, int sticker) {
        // Each side picks a block of 23 table indices: side == 12 uses 0–22, side == 2 uses 23–45, side == 1
        // uses 46–68 and side == 4 uses 69–91. Each block is a permutation of its range, so
        // CharTable.crossAlgorithms must hold at least 92 entries or the side == 4 cases throw
        // ArrayIndexOutOfBoundsException.
        if (side != 1) {
            // side == 1 goes to the outer else, so this chain tests 2, then 4, then 12. Each test
            // compares against a distinct constant, so reordering them would not change which
            // block runs. No field of cubeSolver is read until a case matches, so an unmatched
            // call with a null solver also returns without an exception.
            if (side == 2) {
                // Any side other than 1, 2, 4 or 12, and any sticker not listed in the matching switch,
                // falls through and returns with moves and the solver state unchanged. No error is
                // raised.
                switch (sticker) {
                    // Seventeen stickers get the same offset from the block start in all four
                    // blocks: 1→0, 41→1, 10→2, 37→3, 19→4, 39→5, 28→6, 43→7, 5→8, 12→9, 14→10,
                    // 21→11, 23→12, 30→13, 32→14, 3→15, 7→16. Only offsets 17 to 22 are assigned
                    // differently per block. Here the base is 23, so sticker 1 gives 23 + 0 = 23.
                    case 1:
                        // Every case runs the same three steps and differs only in the index.
                        // moves is first passed through TextHelpers.concat together with a single space, then
                        // the entry is concatenated. chars and applyMove must get the same index
                        // so the recorded string and the applied move stay in step.
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        // The separator step and the table read are separate assignments. If this
                        // index were past the end of crossAlgorithms, the exception would come
                        // after moves had already been reassigned by the concat step on the line
                        // above.
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[23];
                        // moves is extended before applyMove runs, so if applyMove throws, the new
                        // entry is already part of moves.
                        MiscUtils.applyMove(cubeSolver, 1, 23);
                        // Every matched case returns at once and none falls through into the next.
                        // A matching call therefore adds exactly one entry and makes exactly one
                        // applyMove call.
                        return;
                    // Sticker 3 has offset 15 in every block: 23 + 15 = 38 here, and 15, 61 and 84
                    // for side 12, side 1 and side 4.
                    case 3:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[38];
                        // The second argument to applyMove is the constant 1 in every case of this
                        // method; only the third argument, the table index, varies.
                        MiscUtils.applyMove(cubeSolver, 1, 38);
                        return;
                    // Worked example: placeEdge(s, 2, 5) appends chars[31] to moves and calls applyMove(s,
                    // 1, 31).
                    case 5:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[31];
                        MiscUtils.applyMove(cubeSolver, 1, 31);
                        return;
                    // Sticker 7 has shared offset 16, the last offset common to all blocks: 23 +
                    // 16 = 39 here, and 16, 62 and 85 elsewhere.
                    case 7:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[39];
                        MiscUtils.applyMove(cubeSolver, 1, 39);
                        return;
                    // Sticker 10 has offset 2, so 23 + 2 = 25. Table order does not follow sticker
                    // order: 10 lands before 5, which has offset 8.
                    case 10:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[25];
                        MiscUtils.applyMove(cubeSolver, 1, 25);
                        return;
                    // Sticker 12 has offset 9 (index 32 here, 9 for side 12, 55 for side 1, 78 for
                    // side 4).
                    case 12:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[32];
                        MiscUtils.applyMove(cubeSolver, 1, 32);
                        return;
                    // Sticker 14 has offset 10, giving 33 here. The same sticker gives 10, 56 and
                    // 79 in the other three blocks.
                    case 14:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[33];
                        MiscUtils.applyMove(cubeSolver, 1, 33);
                        return;
                    // Sticker 16 is the first sticker whose offset depends on the block. Here it
                    // is 17, giving 40, while side 12, side 1 and side 4 all use offset 18 (18,
                    // 64, 87).
                    case 16:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[40];
                        MiscUtils.applyMove(cubeSolver, 1, 40);
                        return;
                    // Sticker 19 has shared offset 4: 23 + 4 = 27.
                    case 19:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[27];
                        MiscUtils.applyMove(cubeSolver, 1, 27);
                        return;
                    case 21:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[34];
                        MiscUtils.applyMove(cubeSolver, 1, 34);
                        return;
                    // Sticker 23 has shared offset 12, giving 35. Sticker 21, just above, sits one
                    // step lower at offset 11.
                    case 23:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[35];
                        MiscUtils.applyMove(cubeSolver, 1, 35);
                        return;
                    // Sticker 25 has offset 19 here, giving 42, and also offset 19 for side 12.
                    // Side 1 and side 4 give it offset 20 (66 and 89).
                    case 25:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[42];
                        MiscUtils.applyMove(cubeSolver, 1, 42);
                        return;
                    case 28:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[29];
                        MiscUtils.applyMove(cubeSolver, 1, 29);
                        return;
                    // Sticker 30 has shared offset 13, giving 36; sticker 32 follows at offset 14,
                    // giving 37.
                    case 30:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[36];
                        MiscUtils.applyMove(cubeSolver, 1, 36);
                        return;
                    case 32:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[37];
                        MiscUtils.applyMove(cubeSolver, 1, 37);
                        return;
                    // Sticker 34 has offset 21 here, giving 44. The same offset applies for side
                    // 12 (21) and side 1 (67), but side 4 uses 22 (91).
                    case 34:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[44];
                        MiscUtils.applyMove(cubeSolver, 1, 44);
                        return;
                    // Sticker 37 has shared offset 3, giving 26.
                    case 37:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[26];
                        MiscUtils.applyMove(cubeSolver, 1, 26);
                        return;
                    case 39:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[28];
                        MiscUtils.applyMove(cubeSolver, 1, 28);
                        return;
                    // Sticker 41 has shared offset 1, so it takes 24, the second index of this
                    // block, although it is one of the highest sticker values.
                    case 41:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[24];
                        MiscUtils.applyMove(cubeSolver, 1, 24);
                        return;
                    case 43:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[30];
                        MiscUtils.applyMove(cubeSolver, 1, 30);
                        return;
                    // Sticker 46 takes offset 22, the last index of this block (45). Side 12 and
                    // side 1 also give it their last index (22 and 68); side 4 does not accept it.
                    case 46:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[45];
                        MiscUtils.applyMove(cubeSolver, 1, 45);
                        return;
                    // In this block sticker == 48 maps to 43 and sticker == 46 maps to 45. sticker == 50 is not
                    // accepted here, although the side == 4, side == 12 and side == 1 blocks accept it.
                    case 48:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[43];
                        MiscUtils.applyMove(cubeSolver, 1, 43);
                        return;
                    // Sticker 52 has offset 18 here, giving 41, but offset 19 for side 4 (88) and
                    // side 1 (65). It is the last case, so any sticker above 52 or between the
                    // listed values leaves the switch unchanged.
                    case 52:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[41];
                        MiscUtils.applyMove(cubeSolver, 1, 41);
                        return;
                }
            } else if (side == 4) {
                // Indices 69–91. Here sticker == 46 is not accepted while 48, 50 and 52 are, so the set
                // of valid sticker values is not the same in every block.
                switch (sticker) {
                    // The block base is 69, so the shared offsets give 69 for sticker 1. For
                    // example, placeEdge(s, 4, 14) lands on 69 + 10 = 79.
                    case 1:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[69];
                        MiscUtils.applyMove(cubeSolver, 1, 69);
                        return;
                    case 3:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[84];
                        MiscUtils.applyMove(cubeSolver, 1, 84);
                        return;
                    // Sticker 5 has shared offset 8: 69 + 8 = 77.
                    case 5:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[77];
                        MiscUtils.applyMove(cubeSolver, 1, 77);
                        return;
                    case 7:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[85];
                        MiscUtils.applyMove(cubeSolver, 1, 85);
                        return;
                    // Sticker 10 has shared offset 2, giving 71.
                    case 10:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[71];
                        MiscUtils.applyMove(cubeSolver, 1, 71);
                        return;
                    case 12:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[78];
                        MiscUtils.applyMove(cubeSolver, 1, 78);
                        return;
                    case 14:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[79];
                        MiscUtils.applyMove(cubeSolver, 1, 79);
                        return;
                    // Sticker 16 has offset 18 in this block: 69 + 18 = 87.
                    case 16:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[87];
                        MiscUtils.applyMove(cubeSolver, 1, 87);
                        return;
                    // Sticker 19 has shared offset 4, giving 73.
                    case 19:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[73];
                        MiscUtils.applyMove(cubeSolver, 1, 73);
                        return;
                    case 21:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[80];
                        MiscUtils.applyMove(cubeSolver, 1, 80);
                        return;
                    case 23:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[81];
                        MiscUtils.applyMove(cubeSolver, 1, 81);
                        return;
                    // Sticker 25 has offset 20 here, giving 89, one higher than its offset for
                    // side 12 and side 2.
                    case 25:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[89];
                        MiscUtils.applyMove(cubeSolver, 1, 89);
                        return;
                    // Sticker 28 has shared offset 6, giving 75.
                    case 28:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[75];
                        MiscUtils.applyMove(cubeSolver, 1, 75);
                        return;
                    case 30:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[82];
                        MiscUtils.applyMove(cubeSolver, 1, 82);
                        return;
                    case 32:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[83];
                        MiscUtils.applyMove(cubeSolver, 1, 83);
                        return;
                    // Sticker 34 takes offset 22, so 91, the highest index any block uses, belongs
                    // to sticker 34 here. In the side 12, 2 and 1 blocks, the last index goes to
                    // sticker 46 instead.
                    case 34:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[91];
                        MiscUtils.applyMove(cubeSolver, 1, 91);
                        return;
                    case 37:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[72];
                        MiscUtils.applyMove(cubeSolver, 1, 72);
                        return;
                    case 39:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[74];
                        MiscUtils.applyMove(cubeSolver, 1, 74);
                        return;
                    // Sticker 41 has shared offset 1, giving 70.
                    case 41:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[70];
                        MiscUtils.applyMove(cubeSolver, 1, 70);
                        return;
                    case 43:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[76];
                        MiscUtils.applyMove(cubeSolver, 1, 76);
                        return;
                    // Sticker 48 has offset 21 here, giving 90. In the side 12 and side 2 blocks
                    // it has offset 20 (20 and 43).
                    case 48:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[90];
                        MiscUtils.applyMove(cubeSolver, 1, 90);
                        return;
                    // Sticker 50 has offset 17, giving 86. Side 12 and side 1 use the same offset
                    // (17 and 63); side 2 has no case for it.
                    case 50:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[86];
                        MiscUtils.applyMove(cubeSolver, 1, 86);
                        return;
                    // Sticker 52 has offset 19, giving 88. This is the block's final case; side 4
                    // with any unlisted sticker returns without touching moves.
                    case 52:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[88];
                        MiscUtils.applyMove(cubeSolver, 1, 88);
                        return;
                }
            } else if (side == 12) {
                // Indices 0–22. This block has no case 52, so placeEdge(s, 12, 52) does nothing.
                switch (sticker) {
                    // The block base is 0, so each index equals its offset. For example, sticker
                    // 43 gives 7 and sticker 3 gives 15.
                    case 1:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[0];
                        MiscUtils.applyMove(cubeSolver, 1, 0);
                        return;
                    case 3:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[15];
                        MiscUtils.applyMove(cubeSolver, 1, 15);
                        return;
                    // Sticker 5 has shared offset 8, so index 8.
                    case 5:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[8];
                        MiscUtils.applyMove(cubeSolver, 1, 8);
                        return;
                    case 7:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[16];
                        MiscUtils.applyMove(cubeSolver, 1, 16);
                        return;
                    // Sticker 10 has shared offset 2, so index 2.
                    case 10:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[2];
                        MiscUtils.applyMove(cubeSolver, 1, 2);
                        return;
                    case 12:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[9];
                        MiscUtils.applyMove(cubeSolver, 1, 9);
                        return;
                    case 14:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[10];
                        MiscUtils.applyMove(cubeSolver, 1, 10);
                        return;
                    // Sticker 16 has offset 18, so index 18, matching side 1 and side 4 but not
                    // side 2.
                    case 16:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[18];
                        MiscUtils.applyMove(cubeSolver, 1, 18);
                        return;
                    // Sticker 19 has shared offset 4, so index 4.
                    case 19:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[4];
                        MiscUtils.applyMove(cubeSolver, 1, 4);
                        return;
                    case 21:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[11];
                        MiscUtils.applyMove(cubeSolver, 1, 11);
                        return;
                    case 23:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[12];
                        MiscUtils.applyMove(cubeSolver, 1, 12);
                        return;
                    case 25:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[19];
                        MiscUtils.applyMove(cubeSolver, 1, 19);
                        return;
                    // Sticker 28 has shared offset 6, so index 6.
                    case 28:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[6];
                        MiscUtils.applyMove(cubeSolver, 1, 6);
                        return;
                    case 30:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[13];
                        MiscUtils.applyMove(cubeSolver, 1, 13);
                        return;
                    case 32:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[14];
                        MiscUtils.applyMove(cubeSolver, 1, 14);
                        return;
                    case 34:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[21];
                        MiscUtils.applyMove(cubeSolver, 1, 21);
                        return;
                    case 37:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[3];
                        MiscUtils.applyMove(cubeSolver, 1, 3);
                        return;
                    case 39:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[5];
                        MiscUtils.applyMove(cubeSolver, 1, 5);
                        return;
                    // Sticker 41 has shared offset 1, so index 1.
                    case 41:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[1];
                        MiscUtils.applyMove(cubeSolver, 1, 1);
                        return;
                    case 43:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[7];
                        MiscUtils.applyMove(cubeSolver, 1, 7);
                        return;
                    // Sticker 46 takes the block's last offset, 22, so index 22.
                    case 46:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[22];
                        MiscUtils.applyMove(cubeSolver, 1, 22);
                        return;
                    // Sticker 48 has offset 20, so index 20, the same offset it has for side 2.
                    case 48:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[20];
                        MiscUtils.applyMove(cubeSolver, 1, 20);
                        return;
                    // Sticker 50 has offset 17, so index 17. This is the last case, so side 12
                    // with sticker 52 or any unlisted value leaves both moves and the solver as
                    // they were.
                    case 50:
                        cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[17];
                        MiscUtils.applyMove(cubeSolver, 1, 17);
                        return;
                }
            }
        } else {
            // Indices 46–68 for side == 1. This block has no case 48, so placeEdge(s, 1, 48) does nothing.
            switch (sticker) {
                // The block base is 46, which directly follows 45, the last index of the side 2
                // block. Sticker 1 therefore gives 46.
                case 1:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[46];
                    MiscUtils.applyMove(cubeSolver, 1, 46);
                    return;
                case 3:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[61];
                    MiscUtils.applyMove(cubeSolver, 1, 61);
                    return;
                // Sticker 5 has shared offset 8: 46 + 8 = 54.
                case 5:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[54];
                    MiscUtils.applyMove(cubeSolver, 1, 54);
                    return;
                case 7:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[62];
                    MiscUtils.applyMove(cubeSolver, 1, 62);
                    return;
                // Sticker 10 has shared offset 2, giving 48.
                case 10:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[48];
                    MiscUtils.applyMove(cubeSolver, 1, 48);
                    return;
                case 12:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[55];
                    MiscUtils.applyMove(cubeSolver, 1, 55);
                    return;
                case 14:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[56];
                    MiscUtils.applyMove(cubeSolver, 1, 56);
                    return;
                // Sticker 16 has offset 18, giving 64.
                case 16:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[64];
                    MiscUtils.applyMove(cubeSolver, 1, 64);
                    return;
                case 19:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[50];
                    MiscUtils.applyMove(cubeSolver, 1, 50);
                    return;
                case 21:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[57];
                    MiscUtils.applyMove(cubeSolver, 1, 57);
                    return;
                case 23:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[58];
                    MiscUtils.applyMove(cubeSolver, 1, 58);
                    return;
                // Sticker 25 has offset 20, giving 66, the same offset side 4 uses.
                case 25:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[66];
                    MiscUtils.applyMove(cubeSolver, 1, 66);
                    return;
                case 28:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[52];
                    MiscUtils.applyMove(cubeSolver, 1, 52);
                    return;
                case 30:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[59];
                    MiscUtils.applyMove(cubeSolver, 1, 59);
                    return;
                case 32:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[60];
                    MiscUtils.applyMove(cubeSolver, 1, 60);
                    return;
                // Sticker 34 has offset 21, giving 67. Side 4 uses offset 22 for it instead.
                case 34:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[67];
                    MiscUtils.applyMove(cubeSolver, 1, 67);
                    return;
                case 37:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[49];
                    MiscUtils.applyMove(cubeSolver, 1, 49);
                    return;
                case 39:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[51];
                    MiscUtils.applyMove(cubeSolver, 1, 51);
                    return;
                // Sticker 41 has shared offset 1, giving 47.
                case 41:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[47];
                    MiscUtils.applyMove(cubeSolver, 1, 47);
                    return;
                case 43:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[53];
                    MiscUtils.applyMove(cubeSolver, 1, 53);
                    return;
                // Sticker 46 takes the last offset, 22, giving 68, the final index of this block.
                case 46:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[68];
                    MiscUtils.applyMove(cubeSolver, 1, 68);
                    return;
                // Sticker 50 has offset 17, giving 63.
                case 50:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[63];
                    MiscUtils.applyMove(cubeSolver, 1, 63);
                    return;
                // Sticker 52 has offset 19, giving 65. After this final case, any other sticker
                // with side == 1 returns with nothing changed.
                case 52:
                    cubeSolver.moves = util.TextHelpers.concat(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.crossAlgorithms[65];
                    MiscUtils.applyMove(cubeSolver, 1, 65);
                    return;
            }
        }
    }
}
