// Stand-in for the device's GPU (OpenGL ES 2.0 driver), used only when the game runs under
// Robolectric on a JVM. Not part of the app: it draws nothing and only answers GL queries.
package app;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * One object that is both a libGDX GL20 and an Android GL10. Shaders compile, programs link,
 * framebuffers are complete, glGen and glCreate calls and uniform and attribute locations get fresh
 * ids, a few limits are answered; every other call does nothing and returns 0, false or "".
 */
public final class GLStandIn implements InvocationHandler {

    private static final Object INSTANCE = Proxy.newProxyInstance(GLStandIn.class.getClassLoader(),
            new Class<?>[] {GL20.class, GL10.class}, new GLStandIn());

    private final AtomicInteger ids = new AtomicInteger(1);

    private GLStandIn() {
    }

    public static GL10 get() {
        return (GL10) INSTANCE;
    }

    public static GL20 gl20() {
        return (GL20) INSTANCE;
    }

    private static int integer(int pname) {
        switch (pname) {
            case GL20.GL_COMPILE_STATUS: case GL20.GL_LINK_STATUS: case GL20.GL_VALIDATE_STATUS: return 1;
            case GL20.GL_MAX_TEXTURE_SIZE: case GL20.GL_MAX_RENDERBUFFER_SIZE: return 4096;
            case GL20.GL_MAX_TEXTURE_IMAGE_UNITS: case GL20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
            case GL20.GL_MAX_VERTEX_ATTRIBS: case GL20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS: return 16;
            case GL20.GL_MAX_VERTEX_UNIFORM_VECTORS: case GL20.GL_MAX_FRAGMENT_UNIFORM_VECTORS: return 256;
            case GL20.GL_MAX_VARYING_VECTORS: return 8;
            default: return 0;
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        switch (name) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "GLStandIn";
            case "glGetString":
                switch ((Integer) args[0]) {
                    case GL20.GL_VERSION: return "OpenGL ES 2.0 (device stand-in)";
                    case GL20.GL_SHADING_LANGUAGE_VERSION: return "OpenGL ES GLSL ES 1.00";
                    case GL20.GL_VENDOR: case GL20.GL_RENDERER: return "device stand-in";
                    default: return "";
                }
            case "glCheckFramebufferStatus": return GL20.GL_FRAMEBUFFER_COMPLETE;
            case "glGetShaderiv": case "glGetProgramiv": case "glGetIntegerv":
                int at = name.equals("glGetIntegerv") ? 0 : 1;
                int value = integer((Integer) args[at]);
                Object out = args[at + 1];
                if (out instanceof IntBuffer) ((IntBuffer) out).put(((IntBuffer) out).position(), value);
                else if (out instanceof int[]) ((int[]) out)[(Integer) args[at + 2]] = value;
                return null;
            default:
        }
        if (name.startsWith("glGen") || name.startsWith("glCreate")) {
            if (args != null && args.length >= 2 && args[1] instanceof IntBuffer) {
                IntBuffer buffer = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) buffer.put(buffer.position() + i, ids.getAndIncrement());
            } else if (args != null && args.length >= 3 && args[1] instanceof int[]) {
                for (int i = 0; i < (Integer) args[0]; i++) ((int[]) args[1])[(Integer) args[2] + i] = ids.getAndIncrement();
            }
            return type == int.class ? ids.getAndIncrement() : null;
        }
        if (name.endsWith("Location")) return ids.getAndIncrement();
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == String.class) return "";
        return null;
    }
}
