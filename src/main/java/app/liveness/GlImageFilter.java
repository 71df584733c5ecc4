/*
 * OpenGL ES 2.0 filter that draws one texture onto a four-vertex quad. The constructor loads
 * shader source from raw resources and fills direct float buffers with vertex and texture
 * coordinates. initProgram builds the program and looks up its locations, and must run on a thread
 * with a current GL context before drawFrame can draw. drawFrame first runs queued tasks, then
 * binds the buffers and texture, draws, and resets the GL state it touched.
 */
package app.liveness;

import android.content.Context;
import android.opengl.GLES20;

import com.megvii.lv5.sdk.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlImageFilter {
    public float[] textureCoords;
    /**
     * Tasks queued here run on the drawing thread at the start of the next drawFrame, in insertion
     * order, while the list is locked.
     */
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    public boolean initialized;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int positionAttrib;
    public int textureUniform;
    public int program;
    public int texCoordAttrib;
    public final String vertexShader;
    public final String fragmentShader;

    public GlImageFilter(Context context) {
        this.vertexShader = TextureUtil.readRawText(context, R.raw.image_vertex);
        this.fragmentShader = TextureUtil.readRawText(context, R.raw.image_fragment);
        this.vertexBuffer = ByteBuffer.allocateDirect(TextureUtil.VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.vertexBuffer.put(TextureUtil.VERTEX_COORDS)).position(0);
        this.texCoordBuffer = ByteBuffer.allocateDirect(TextureUtil.TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) this.texCoordBuffer.put(TextureUtil.TEXTURE_COORDS)).position(0);
    }

    public void initProgram() {
        this.program = TextureUtil.createProgram(this.vertexShader, this.fragmentShader);
        this.positionAttrib = GLES20.glGetAttribLocation(this.program, "position");
        this.textureUniform = GLES20.glGetUniformLocation(this.program, "inputImageTexture");
        this.texCoordAttrib = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate");
        this.initialized = true;
    }

    public int drawFrame(int textureId, boolean reversed) {
        GLES20.glUseProgram(this.program);
        synchronized (this.pendingTasks) {
            while (!this.pendingTasks.isEmpty()) {
                this.pendingTasks.removeFirst().run();
            }
        }
        // Queued tasks are drained even before initProgram has run; until then nothing is drawn
        // and -1 is returned.
        if (!this.initialized) {
            return -1;
        } else {
            ((Buffer) this.vertexBuffer).position(0);
            GLES20.glVertexAttribPointer(this.positionAttrib, 2, 5126, false, 0, this.vertexBuffer);
            GLES20.glEnableVertexAttribArray(this.positionAttrib);
            // A true reversed picks the plain coordinates and false picks the flipped set. The
            // buffer is rewritten every frame and sized from TEXTURE_COORDS, so the flipped array
            // must not be longer.
            if (reversed) {
                textureCoords = TextureUtil.TEXTURE_COORDS;
            } else {
                textureCoords = TextureUtil.TEXTURE_COORDS_FLIPPED;
            }

            ((Buffer) this.texCoordBuffer).clear();
            ((Buffer) this.texCoordBuffer.put(this.textureCoords)).position(0);
            GLES20.glVertexAttribPointer(this.texCoordAttrib, 2, 5126, false, 0, this.texCoordBuffer);
            GLES20.glEnableVertexAttribArray(this.texCoordAttrib);
            // A textureId of -1 skips binding, so the draw samples whatever texture is already
            // bound.
            if (textureId != -1) {
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, textureId);
                GLES20.glUniform1i(this.textureUniform, 0);
            }

            GLES20.glDrawArrays(5, 0, 4);
            // The attribute arrays are disabled and the texture unbound after the draw, so later
            // GL drawing does not inherit them.
            GLES20.glDisableVertexAttribArray(this.positionAttrib);
            GLES20.glDisableVertexAttribArray(this.texCoordAttrib);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, 0);
            return 1;
        }
    }
}
