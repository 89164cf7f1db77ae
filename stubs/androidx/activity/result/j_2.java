// Stand-in for Play Billing's subscription update parameters (not served by Maven Central; the
// code names them under this library-looking name).
package androidx.activity.result;

public final class j_2 {
    public int a;
    public int b;
    public int c;
    public Object d;
    public Object e;
}
