// Stand-in for the support RenderScript library (renderscript-v8, not served by any registry): hands on to android.renderscript.Type.
package android.support.v8.renderscript;

public class Type {
    final android.renderscript.Type type;

    Type(android.renderscript.Type type) {
        this.type = type;
    }
}
