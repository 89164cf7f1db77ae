/*
 * One class acts as many small callbacks, and the id given at construction chooses what apply, e
 * and isValid do. a, createExtractors and invoke ignore the id. apply either wraps its argument in
 * a DefaultSurfaceProcessor or writes a report out as UTF-8 bytes. e and isValid are checks:
 * strings and lists must be non-empty, longs must not be negative, and one double must lie between
 * 0 and 1. Each case casts the argument, so an instance must only be called with the type its id's
 * case expects, or a ClassCastException is thrown.
 */
package app.surface;

import android.net.Uri;

import com.applovin.exoplayer2.an;

import ic.a3_2;
import ic.b4_2;
import ic.d2_2;
import ic.e2_2;
import ic.f2_2;
import ic.g1_2;
import ic.g2_2;
import ic.g3_2;
import ic.h0_2;
import ic.h2_2;
import ic.i2_2;
import ic.j2_2;
import ic.n1_2;
import ic.n2_2;
import ic.o2_2;
import ic.p0_2;
import ic.r2_2;
import ic.s0_2;
import ic.u2_2;
import ic.v1_2;
import ic.y0_2;
import ic.z0_2;
import ic.z1_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import app.camera.CompositeValidator;

public final class CompositeCallback implements m.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a_2, s3.e_2,
        rb.m_2, rb.f_2 {
    /**
     * Selects the case in apply, e and isValid; an id with no case of its own falls to that
     * method's default branch, so one id can mean a different check in e than in isValid.
     */
    public final int id;

    public CompositeCallback(int id) {
        this.id = id;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance along with the uri and map to b0_2.a and returns its result
        // unchanged.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 builds a processor from the argument; every other id treats the argument as a
        // report to encode.
        switch (this.id) {
            case 0:
                return new DefaultSurfaceProcessor((x.a0_2) obj);
            default:
                {
                    // The argument must be a k8.a0_2 here, or the cast throws.
                    k8.a0_2 report = (k8.a0_2) obj;
                    v8.d_2 encoder = l8.b_2.a;
                    StringWriter writer = new StringWriter();
                    try {
                        v8.e_2 config = encoder.a;
                        // A new writer is built on each call from the four settings of the shared
                        // encoder's config, so no written text carries over between calls.
                        v8.f_2 jsonWriter = new v8.f_2(writer, config.a, config.b, config.c, config.d);
                        jsonWriter.g(report);
                        jsonWriter.i();
                        // The flush moves anything the writer still holds into the StringWriter
                        // before it is read below.
                        jsonWriter.b.flush();
                    } catch (IOException e) {}
                    // The text is encoded as UTF-8, so for example "é" becomes two bytes.
                    return writer.toString().getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // The id plays no part here; the result is whatever c_2.b() returns.
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    // Each case reads a static field of the class the check belongs to before checking the value.
    @Override
    public final boolean e(Object obj) {
        // String cases accept any text of one or more chars, so "" fails and " " passes; long
        // cases accept zero and up.
        switch (this.id) {
            case 4:
                {
                    String s = (String) obj;
                    e3.t_2 field = ic.d_2.a;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 5:
                {
                    String s = (String) obj;
                    fc.b_2<ic.j_2.c_2> field = ic.j_2.f;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 6:
                {
                    // Unboxing a null Long here throws NullPointerException.
                    long longValue = (Long) obj;
                    fc.b_2<Long> field = ic.r_2.i_3;
                    return longValue >= 0L;
                }
            case 7:
                {
                    long longValue = (Long) obj;
                    fc.b_2<Long> field = h0_2.d_4;
                    return longValue >= 0L;
                }
            case 9:
                {
                    long longValue = (Long) obj;
                    CompositeCallback field = s0_2.e;
                    return longValue >= 0L;
                }
            case 12:
                {
                    long longValue = (Long) obj;
                    fc.b_2<Long> field = g1_2.i_3;
                    return longValue >= 0L;
                }
            case 13:
                {
                    String s = (String) obj;
                    CompositeCallback field = n1_2.c;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 14:
                {
                    String s = (String) obj;
                    fc.b_2<String> field = v1_2.b_2.d;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 15:
                {
                    String s = (String) obj;
                    CompositeValidator field = z1_2.b_2.f;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 16:
                {
                    long longValue = (Long) obj;
                    ic.j_2 field = d2_2.J;
                    return longValue >= 0L;
                }
            case 22:
                {
                    double doubleValue = (Double) obj;
                    ic.j_2 field = j2_2.S;
                    // Both bounds are inclusive: 0.0 and 1.0 pass, 1.0001 and -0.1 fail, and NaN
                    // fails both comparisons.
                    return doubleValue >= 0.0 && doubleValue <= 1.0;
                }
            case 23:
                {
                    String s = (String) obj;
                    ic.j_2 field = n2_2.S;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            case 27:
                {
                    String s = (String) obj;
                    ic.j_2 field = a3_2.R;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
            default:
                {
                    String s = (String) obj;
                    fc.b_2<Boolean> field = g3_2.e;
                    se.l_2.f(s, "it");
                    return s.length() >= 1;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((an.b_2) obj).b();
    }

    @Override
    public final boolean isValid(List list) {
        // Each case reads a different class's static field as e does, then accepts any list
        // holding at least one element, so an empty list fails.
        switch (this.id) {
            case 8:
                {
                    ic.j_2 field = p0_2.N;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 10:
                {
                    ic.j_2 field = y0_2.D;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 11:
                {
                    ic.j_2 field = z0_2.D;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 17:
                {
                    ic.j_2 field = e2_2.J;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 18:
                {
                    ic.j_2 field = f2_2.N;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 19:
                {
                    ic.j_2 field = g2_2.N;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 20:
                {
                    ic.j_2 field = h2_2.J;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 21:
                {
                    ic.j_2 field = i2_2.J;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 24:
                {
                    ic.j_2 field = o2_2.M;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 25:
                {
                    ic.j_2 field = r2_2.M;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            case 26:
                {
                    ic.j_2 field = u2_2.R;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
            default:
                {
                    ic.j_2 field = b4_2.G;
                    se.l_2.f(list, "it");
                    return list.size() >= 1;
                }
        }
    }
}
