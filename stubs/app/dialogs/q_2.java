// Stand-in for the premium-helper SDK (not served by any registry): its ads, offers and rate
// dialog are not rebuilt; this holds the intent check mode that PremiumSetup names.
package app.dialogs;

public final class q_2 {
    public enum b_2 { VALIDATE_INTENT }
}
