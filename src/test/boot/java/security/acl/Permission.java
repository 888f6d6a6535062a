/*
 * Host part (test side): java.security.acl.Permission, which Android has and the JDK that runs the tests
 * (17) no longer has; UserInitDatas.ParentBean implements it. build/android-aars.sh compiles it to
 * target/boot, which surefire appends to the boot class path (a java.* class may come from there only).
 */
package java.security.acl;

public interface Permission {

    boolean equals(Object another);

    String toString();
}
