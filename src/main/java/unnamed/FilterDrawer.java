/*
 * Draws a texture through an OpenGL ES 2.0 shader program built from a Filter, which is
 * DefaultFilter when none is given. The constructor compiles the program at once, so it must run
 * where a GL context is current. createTexture makes a texture on textureTarget for incoming
 * frames, and drawFrame binds a texture and lets the filter draw. A filter passed to
 * setPendingFilter is swapped in at the start of the next drawFrame, so the program is rebuilt on
 * the drawing thread. release frees the program.
 */
package unnamed;

import android.opengl.GLES20;

public class FilterDrawer {
    /**
     * -1 means no program exists; release checks it, so calling release twice deletes the program
     * only once.
     */
    public int program = -1;
    public Filter filter;
    // GL_TEXTURE_EXTERNAL_OES
    public int textureTarget = 36197;
    // GL_TEXTURE0
    public int textureUnit = 33984;
    public Filter pendingFilter = null;

    public FilterDrawer(Filter filter) {
        this.filter = filter;
        createProgram();
    }

    public FilterDrawer() {
        this(new DefaultFilter());
    }

    public final void createProgram() {
        this.program = GlUtils.createProgram(((BaseFilter) this.filter).getVertexShader(), ((DefaultFilter) this.filter).getFragmentShader());
        ((BaseFilter) this.filter).onCreate(this.program);
    }

    public void release() {
        if (this.program != -1) {
            ((BaseFilter) this.filter).onDestroy();
            GLES20.glDeleteProgram(this.program);
            this.program = -1;
        }
    }

    public int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtils.checkError("glGenTextures");
        int textureId = textures[0];
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.textureTarget, textureId);
        GlUtils.checkError("glBindTexture " + textureId);
        GLES20.glTexParameterf(36197, 10241, 9728.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GlUtils.checkError("glTexParameter");
        return textureId;
    }

    public void setPendingFilter(Filter filter) {
        this.pendingFilter = filter;
    }

    public void drawFrame(long timestampUs, int textureId, float[] textureMatrix) {
        Filter pending = this.pendingFilter;
        if (pending != null) {
            // The old filter's onDestroy runs and its program is deleted before the new filter is
            // stored and its program is built, so only one program is alive at a time.
            release();
            this.filter = this.pendingFilter;
            this.pendingFilter = null;
            createProgram();
        }
        GlUtils.checkError("draw start");
        GLES20.glUseProgram(this.program);
        GlUtils.checkError("glUseProgram");
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.textureTarget, textureId);
        ((BaseFilter) this.filter).draw(timestampUs, textureMatrix);
        GLES20.glBindTexture(this.textureTarget, 0);
        GLES20.glUseProgram(0);
    }

    static {
        Logger.forTag(FilterDrawer.class.getSimpleName());
    }
}
