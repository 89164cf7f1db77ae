// Stand-in for the premium-helper SDK's permission requester (not served by any registry).
package com.zipoapps.permissions;

public abstract class BasePermissionRequester {
    /** Asks for the permissions. */
    public abstract void request();
}
