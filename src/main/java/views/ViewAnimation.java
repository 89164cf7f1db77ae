package views;

/** An animation of a view, as kept in ViewSupport.animators. */
public final class ViewAnimation {
}
