package com.android.billingclient.api;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import app.support.MiscUtils;
import cube.solver.CharTable;
import cube.solver.CubeSolver;
import di.Component;
import di.DaggerComponent;
import display.DisplayUtils;
import expression.ExpressionResolver;
import function.Callback;
import listener.FilterLayoutListener;
import model.BlurSettings;
import model.Filter;
import sqlite.OpenHelper;
import sqlite.framework.FrameworkOpenHelper;
import view.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Holds static helpers for the cube move string and for blurring bitmaps, and also serves as an
 * OpenHelper.Factory that builds framework-backed helpers.
 */
public final class d0_2 implements OpenHelper.Factory {
    // Appends the table entry selected by i and i2 to the move string and applies it.
    public static void b(CubeSolver cubeSolver, int i, int i2) {
        // Each i picks a block of 23 table indices: i == 12 uses 0–22, i == 2 uses 23–45, i == 1
        // uses 46–68 and i == 4 uses 69–91. Each block is a permutation of its range, so
        // CharTable.chars must hold at least 92 entries or the i == 4 cases throw
        // ArrayIndexOutOfBoundsException.
        if (i != 1) {
            if (i == 2) {
                // Any i other than 1, 2, 4 or 12, and any i2 not listed in the matching switch,
                // falls through and returns with moves and the solver state unchanged. No error is
                // raised.
                switch (i2) {
                    case 1:
                        // Every case runs the same three steps and differs only in the index.
                        // moves is first passed through e_2.e together with a single space, then
                        // the entry is concatenated. chars and applyMove must get the same index
                        // so the recorded string and the applied move stay in step.
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[23];
                        MiscUtils.applyMove(cubeSolver, 1, 23);
                        return;
                    case 3:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[38];
                        MiscUtils.applyMove(cubeSolver, 1, 38);
                        return;
                    // Worked example: b(s, 2, 5) appends chars[31] to moves and calls applyMove(s,
                    // 1, 31).
                    case 5:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[31];
                        MiscUtils.applyMove(cubeSolver, 1, 31);
                        return;
                    case 7:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[39];
                        MiscUtils.applyMove(cubeSolver, 1, 39);
                        return;
                    case 10:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[25];
                        MiscUtils.applyMove(cubeSolver, 1, 25);
                        return;
                    case 12:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[32];
                        MiscUtils.applyMove(cubeSolver, 1, 32);
                        return;
                    case 14:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[33];
                        MiscUtils.applyMove(cubeSolver, 1, 33);
                        return;
                    case 16:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[40];
                        MiscUtils.applyMove(cubeSolver, 1, 40);
                        return;
                    case 19:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[27];
                        MiscUtils.applyMove(cubeSolver, 1, 27);
                        return;
                    case 21:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[34];
                        MiscUtils.applyMove(cubeSolver, 1, 34);
                        return;
                    case 23:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[35];
                        MiscUtils.applyMove(cubeSolver, 1, 35);
                        return;
                    case 25:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[42];
                        MiscUtils.applyMove(cubeSolver, 1, 42);
                        return;
                    case 28:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[29];
                        MiscUtils.applyMove(cubeSolver, 1, 29);
                        return;
                    case 30:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[36];
                        MiscUtils.applyMove(cubeSolver, 1, 36);
                        return;
                    case 32:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[37];
                        MiscUtils.applyMove(cubeSolver, 1, 37);
                        return;
                    case 34:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[44];
                        MiscUtils.applyMove(cubeSolver, 1, 44);
                        return;
                    case 37:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[26];
                        MiscUtils.applyMove(cubeSolver, 1, 26);
                        return;
                    case 39:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[28];
                        MiscUtils.applyMove(cubeSolver, 1, 28);
                        return;
                    case 41:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[24];
                        MiscUtils.applyMove(cubeSolver, 1, 24);
                        return;
                    case 43:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[30];
                        MiscUtils.applyMove(cubeSolver, 1, 30);
                        return;
                    case 46:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[45];
                        MiscUtils.applyMove(cubeSolver, 1, 45);
                        return;
                    // In this block i2 == 48 maps to 43 and i2 == 46 maps to 45. i2 == 50 is not
                    // accepted here, although the i == 4, i == 12 and i == 1 blocks accept it.
                    case 48:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[43];
                        MiscUtils.applyMove(cubeSolver, 1, 43);
                        return;
                    case 52:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[41];
                        MiscUtils.applyMove(cubeSolver, 1, 41);
                        return;
                }
            } else if (i == 4) {
                // Indices 69–91. Here i2 == 46 is not accepted while 48, 50 and 52 are, so the set
                // of valid i2 values is not the same in every block.
                switch (i2) {
                    case 1:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[69];
                        MiscUtils.applyMove(cubeSolver, 1, 69);
                        return;
                    case 3:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[84];
                        MiscUtils.applyMove(cubeSolver, 1, 84);
                        return;
                    case 5:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[77];
                        MiscUtils.applyMove(cubeSolver, 1, 77);
                        return;
                    case 7:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[85];
                        MiscUtils.applyMove(cubeSolver, 1, 85);
                        return;
                    case 10:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[71];
                        MiscUtils.applyMove(cubeSolver, 1, 71);
                        return;
                    case 12:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[78];
                        MiscUtils.applyMove(cubeSolver, 1, 78);
                        return;
                    case 14:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[79];
                        MiscUtils.applyMove(cubeSolver, 1, 79);
                        return;
                    case 16:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[87];
                        MiscUtils.applyMove(cubeSolver, 1, 87);
                        return;
                    case 19:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[73];
                        MiscUtils.applyMove(cubeSolver, 1, 73);
                        return;
                    case 21:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[80];
                        MiscUtils.applyMove(cubeSolver, 1, 80);
                        return;
                    case 23:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[81];
                        MiscUtils.applyMove(cubeSolver, 1, 81);
                        return;
                    case 25:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[89];
                        MiscUtils.applyMove(cubeSolver, 1, 89);
                        return;
                    case 28:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[75];
                        MiscUtils.applyMove(cubeSolver, 1, 75);
                        return;
                    case 30:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[82];
                        MiscUtils.applyMove(cubeSolver, 1, 82);
                        return;
                    case 32:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[83];
                        MiscUtils.applyMove(cubeSolver, 1, 83);
                        return;
                    case 34:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[91];
                        MiscUtils.applyMove(cubeSolver, 1, 91);
                        return;
                    case 37:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[72];
                        MiscUtils.applyMove(cubeSolver, 1, 72);
                        return;
                    case 39:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[74];
                        MiscUtils.applyMove(cubeSolver, 1, 74);
                        return;
                    case 41:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[70];
                        MiscUtils.applyMove(cubeSolver, 1, 70);
                        return;
                    case 43:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[76];
                        MiscUtils.applyMove(cubeSolver, 1, 76);
                        return;
                    case 48:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[90];
                        MiscUtils.applyMove(cubeSolver, 1, 90);
                        return;
                    case 50:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[86];
                        MiscUtils.applyMove(cubeSolver, 1, 86);
                        return;
                    case 52:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[88];
                        MiscUtils.applyMove(cubeSolver, 1, 88);
                        return;
                }
            } else if (i == 12) {
                // Indices 0–22. This block has no case 52, so b(s, 12, 52) does nothing.
                switch (i2) {
                    case 1:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[0];
                        MiscUtils.applyMove(cubeSolver, 1, 0);
                        return;
                    case 3:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[15];
                        MiscUtils.applyMove(cubeSolver, 1, 15);
                        return;
                    case 5:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[8];
                        MiscUtils.applyMove(cubeSolver, 1, 8);
                        return;
                    case 7:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[16];
                        MiscUtils.applyMove(cubeSolver, 1, 16);
                        return;
                    case 10:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[2];
                        MiscUtils.applyMove(cubeSolver, 1, 2);
                        return;
                    case 12:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[9];
                        MiscUtils.applyMove(cubeSolver, 1, 9);
                        return;
                    case 14:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[10];
                        MiscUtils.applyMove(cubeSolver, 1, 10);
                        return;
                    case 16:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[18];
                        MiscUtils.applyMove(cubeSolver, 1, 18);
                        return;
                    case 19:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[4];
                        MiscUtils.applyMove(cubeSolver, 1, 4);
                        return;
                    case 21:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[11];
                        MiscUtils.applyMove(cubeSolver, 1, 11);
                        return;
                    case 23:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[12];
                        MiscUtils.applyMove(cubeSolver, 1, 12);
                        return;
                    case 25:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[19];
                        MiscUtils.applyMove(cubeSolver, 1, 19);
                        return;
                    case 28:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[6];
                        MiscUtils.applyMove(cubeSolver, 1, 6);
                        return;
                    case 30:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[13];
                        MiscUtils.applyMove(cubeSolver, 1, 13);
                        return;
                    case 32:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[14];
                        MiscUtils.applyMove(cubeSolver, 1, 14);
                        return;
                    case 34:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[21];
                        MiscUtils.applyMove(cubeSolver, 1, 21);
                        return;
                    case 37:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[3];
                        MiscUtils.applyMove(cubeSolver, 1, 3);
                        return;
                    case 39:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[5];
                        MiscUtils.applyMove(cubeSolver, 1, 5);
                        return;
                    case 41:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[1];
                        MiscUtils.applyMove(cubeSolver, 1, 1);
                        return;
                    case 43:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[7];
                        MiscUtils.applyMove(cubeSolver, 1, 7);
                        return;
                    case 46:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[22];
                        MiscUtils.applyMove(cubeSolver, 1, 22);
                        return;
                    case 48:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[20];
                        MiscUtils.applyMove(cubeSolver, 1, 20);
                        return;
                    case 50:
                        cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                        cubeSolver.moves = cubeSolver.moves + CharTable.chars[17];
                        MiscUtils.applyMove(cubeSolver, 1, 17);
                        return;
                }
            }
        } else {
            // Indices 46–68 for i == 1. This block has no case 48, so b(s, 1, 48) does nothing.
            switch (i2) {
                case 1:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[46];
                    MiscUtils.applyMove(cubeSolver, 1, 46);
                    return;
                case 3:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[61];
                    MiscUtils.applyMove(cubeSolver, 1, 61);
                    return;
                case 5:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[54];
                    MiscUtils.applyMove(cubeSolver, 1, 54);
                    return;
                case 7:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[62];
                    MiscUtils.applyMove(cubeSolver, 1, 62);
                    return;
                case 10:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[48];
                    MiscUtils.applyMove(cubeSolver, 1, 48);
                    return;
                case 12:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[55];
                    MiscUtils.applyMove(cubeSolver, 1, 55);
                    return;
                case 14:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[56];
                    MiscUtils.applyMove(cubeSolver, 1, 56);
                    return;
                case 16:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[64];
                    MiscUtils.applyMove(cubeSolver, 1, 64);
                    return;
                case 19:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[50];
                    MiscUtils.applyMove(cubeSolver, 1, 50);
                    return;
                case 21:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[57];
                    MiscUtils.applyMove(cubeSolver, 1, 57);
                    return;
                case 23:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[58];
                    MiscUtils.applyMove(cubeSolver, 1, 58);
                    return;
                case 25:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[66];
                    MiscUtils.applyMove(cubeSolver, 1, 66);
                    return;
                case 28:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[52];
                    MiscUtils.applyMove(cubeSolver, 1, 52);
                    return;
                case 30:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[59];
                    MiscUtils.applyMove(cubeSolver, 1, 59);
                    return;
                case 32:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[60];
                    MiscUtils.applyMove(cubeSolver, 1, 60);
                    return;
                case 34:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[67];
                    MiscUtils.applyMove(cubeSolver, 1, 67);
                    return;
                case 37:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[49];
                    MiscUtils.applyMove(cubeSolver, 1, 49);
                    return;
                case 39:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[51];
                    MiscUtils.applyMove(cubeSolver, 1, 51);
                    return;
                case 41:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[47];
                    MiscUtils.applyMove(cubeSolver, 1, 47);
                    return;
                case 43:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[53];
                    MiscUtils.applyMove(cubeSolver, 1, 53);
                    return;
                case 46:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[68];
                    MiscUtils.applyMove(cubeSolver, 1, 68);
                    return;
                case 50:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[63];
                    MiscUtils.applyMove(cubeSolver, 1, 63);
                    return;
                case 52:
                    cubeSolver.moves = androidx.activity.e_2.e(new StringBuilder(), cubeSolver.moves, " ");
                    cubeSolver.moves = cubeSolver.moves + CharTable.chars[65];
                    MiscUtils.applyMove(cubeSolver, 1, 65);
                    return;
            }
        }
    }

    /**
     * Applies the Blur filters in list to bitmap and hands the result to callback. If the target
     * view is already laid out, callback runs synchronously before this method returns. Otherwise
     * a layout listener is registered and the work runs later.
     */
    public static final void c(Bitmap bitmap, View target, Component div2View, ExpressionResolver resolver, List list, Callback callback) {
        // A null list delivers the original bitmap, neither scaled nor filtered. An empty list
        // behaves differently: it still goes through the scaling below and delivers the scaled
        // copy.
        if (list == null) {
            callback.invoke(bitmap);
            return;
        }

        // The scale factor needs the target's final width and height. If a layout pass is still
        // pending, the current size may be stale, so the work is deferred.
        if (ViewUtils.isLaidOut(target) && !target.isLayoutRequested()) {
            // Scale the bitmap so that it covers the target view before filtering.
            float max = Math.max((float) target.getHeight() / bitmap.getHeight(),
                    (float) target.getWidth() / bitmap.getWidth());
            // The larger of the two ratios makes the bitmap cover the view in both directions.
            // Example: a 200x100 target and a 50x50 bitmap give ratios 2 and 4, so max = 4 and the
            // result is 200x200. A target with zero width and height gives max = 0, and
            // createScaledBitmap rejects a zero width or height with IllegalArgumentException.
            // When the computed size equals the source size, createScaledBitmap returns the source
            // itself, so a later blur at radius 25 px or less writes into the caller's bitmap.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * max), (int) (max * bitmap.getHeight()), false);
            Iterator it = list.iterator();
            Bitmap bitmap3 = createScaledBitmap;
            // Filters are applied in list order, and each blur takes the previous blur's output as
            // its input. Entries that are not Filter.Blur are skipped without effect. Every
            // element must be a Filter or the cast throws ClassCastException.
            while (it.hasNext()) {
                Filter filter = (Filter) it.next();
                if (filter instanceof Filter.Blur) {
                    bitmap3 = d(bitmap3, ((Filter.Blur) filter).blur, div2View, resolver);
                }
            }
            // The delivered bitmap can be smaller than the target, because d returns a downscaled
            // bitmap for radii above 25 px and nothing scales it back.
            callback.invoke(bitmap3);
        } else {
            // Retry once the target has been laid out.
            target.addOnLayoutChangeListener(new FilterLayoutListener(bitmap, target, div2View, resolver, list, callback));
        }
    }

    /**
     * Blurs bitmap with the radius taken from blur, evaluated through resolver. It returns either
     * the input instance, blurred in place or untouched, or a new, smaller bitmap. Callers must
     * use the return value and not assume the input is unchanged.
     */
    public static final Bitmap d(Bitmap bitmap, BlurSettings blur, Component component, ExpressionResolver resolver) {
        float f;
        Bitmap bitmap2;

        // The radius is evaluated again on every call, so a changed expression takes effect the
        // next time filters are applied.
        long longValue2 = ((Number) blur.radius.evaluate(resolver)).longValue();
        // Clamp the radius to the int range.
        long j = longValue2 >> 31;
        // Shifting right by 31 leaves 0 or -1 only when the top 33 bits are all equal, that is,
        // when the value fits in an int. Example: 3_000_000_000 >> 31 = 1, so it clamps to
        // Integer.MAX_VALUE. For -5, -5 >> 31 = -1, so -5 is kept.
        int intValue = (j == 0 || j == -1) ? (int) longValue2 : longValue2 > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        // A zero radius returns the same bitmap instance without touching RenderScript.
        if (intValue == 0) {
            return bitmap;
        }
        // From here the radius is in pixels. The 25 cap below applies to this pixel value, not to
        // the dp value.
        int pixelRadius = DisplayUtils.dpToPx(intValue);
        // ScriptIntrinsicBlur accepts radii up to 25; larger blurs downscale the bitmap instead.
        int blurRadius = 25;
        // The pixel radius must be above 0 here. setRadius accepts only 0 < r <= 25, so a radius
        // that converts to 0 px or less would throw when it is applied.
        if (pixelRadius > 25) {
            bitmap2 = bitmap;
            // Example: 60 px gives f = 60 / 25 = 2.4. The bitmap is shrunk by 2.4 and blurred at
            // radius 25, which spreads roughly as far as a 60 px blur on the original size.
            f = ((float) pixelRadius) / 25;
        } else {
            blurRadius = pixelRadius;
            f = 1.0f;
            bitmap2 = bitmap;
        }
        // When f is 1.0, bitmap2 is the caller's bitmap, and the copyTo below overwrites its
        // pixels in place.
        if (f != 1.0f) {
            // Example: 480x240 with f = 2.4 becomes 200x100 (values truncated). The returned
            // bitmap keeps this smaller size.
            bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap2.getWidth()) / f), (int) (((float) bitmap.getHeight()) / f), false);
        }
        // The component must be DaggerComponent.ComponentImpl, or the cast throws
        // ClassCastException. The RenderScript context comes from its renderScript provider.
        RenderScript renderScript = ((DaggerComponent.ComponentImpl) component).renderScript.get();
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap2);
        // A separate output allocation of the same type and size keeps the blur from reading
        // pixels it has already written. forEach fills it in one pass.
        Allocation createTyped = Allocation.createTyped(renderScript, createFromBitmap.getType());
        // U8_4 is four 8-bit channels per pixel, which matches ARGB_8888 bitmaps. The allocation
        // made from bitmap2 must have that element for the intrinsic to accept it.
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        create.setRadius(blurRadius);
        create.setInput(createFromBitmap);
        create.forEach(createTyped);
        // Writes the blurred pixels back into bitmap2. That is why bitmap2 is returned, rather
        // than a new bitmap.
        createTyped.copyTo(bitmap2);
        return bitmap2;
    }

    @Override
    public OpenHelper create(OpenHelper.Configuration configuration) {
        // Every call builds a new FrameworkOpenHelper and passes each configuration field through
        // unchanged, including useNoBackupDirectory and allowDataLossOnRecovery.
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
