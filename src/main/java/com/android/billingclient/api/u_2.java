/*
 * Deprecated mutable holder of a string and a raw list.
 */
package com.android.billingclient.api;

import java.util.List;

@Deprecated
public final class u_2 {

    public String a;

    public List b;
}
