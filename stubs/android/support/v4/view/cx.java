// Stand-in for a support library page listener interface (short name cx); callers use no members.
package android.support.v4.view;

public interface cx {
}
