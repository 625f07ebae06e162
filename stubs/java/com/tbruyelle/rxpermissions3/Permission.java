/* Stand-in for the unserved RxPermissions library (com.tbruyelle.rxpermissions3): the result for one permission or a combined set. */
package com.tbruyelle.rxpermissions3;

public class Permission {
    /** The permission name; for a combined result the names joined with ", ". */
    public final String name;
    public final boolean granted;
    /** Denied, and the system would still show its request again (no "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
