package cytanex.cubex;

import org.junit.Test;

import java.util.Arrays;
import java.util.Random;

import app.support.MiscUtils;
import cube.solver.CharTable;
import cube.solver.CubeSolver;

import static org.junit.Assert.*;

public class SolverTest {

    static final String SOLVED = "gggggggggooooooooobbbbbbbbbrrrrrrrrryyyyyyyyywwwwwwwww";

    /** Applies moves such as "R U' F2" to the state with the app's own move code. */
    static String apply(String state, String moves) {
        CubeSolver cube = new CubeSolver(state);
        for (String move : moves.trim().split("\\s+")) {
            if (move.isEmpty()) {
                continue;
            }
            int turn = move.length() == 1 ? 1 : move.charAt(1) == '\'' ? 2 : 3;
            MiscUtils.applyMove(cube, 14 + "RUFBLD".indexOf(move.charAt(0)), turn);
        }
        return new String(cube.cubeState);
    }

    /** Solves the scrambled cube and checks that the solution turns the scramble back to solved. */
    static CubeSolver solve(String scramble) {
        String state = apply(SOLVED, scramble);
        CubeSolver solver = new CubeSolver(state);
        solver.solve();
        assertTrue(scramble, solver.solved);
        assertEquals(scramble, SOLVED, apply(state, solver.moves));
        assertEquals(solver.moves.isEmpty() ? 0 : solver.moves.split(" ").length, solver.moveCount);
        return solver;
    }

    @Test
    public void solvesEachStage() {
        solve("D R");                                        // cross only
        solve("R U' R'");                                    // one pair
        solve("R U2 R' U' R U' R'");                         // top face only
        solve("R U R' U' R' F R2 U' R' U' R U R' F'");       // last layer only
        solve("U");                                          // final turn only
        solve("F R' U2 B L D' R2 U F' L2 B' D R U' L B2 F D2 R' U");
    }

    @Test
    public void solvesScrambles() {
        Random random = new Random(4);
        for (int n = 0; n < 300; n++) {
            StringBuilder scramble = new StringBuilder();
            for (int i = 0; i < 25; i++) {
                scramble.append("RUFBLD".charAt(random.nextInt(6))).append(new String[]{"", "'", "2"}[random.nextInt(3)]).append(' ');
            }
            solve(scramble.toString());
        }
    }
}
