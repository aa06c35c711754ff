/*
 * Abstract base for typed protocol handlers that keeps a table from integer type codes to protocol
 * classes; subclasses fill it through registerClass.
 */
package app.im.gvp.handler;

import android.util.SparseArray;

import com.garvato.business.im.gvpprotocol.base.GvpProtocol;
import com.garvato.business.im.gvpprotocol.handle.GvpHandler;

public abstract class GvpTypedHandler<T extends GvpProtocol> implements GvpHandler {
    public SparseArray<Class<T>> classMap = new SparseArray<>();

    public void registerClass(int type, Class<T> clazz) {
        // Negative codes and null classes are skipped without any error.
        if (type < 0 || clazz == null) {
            return;
        }
        classMap.put(type, clazz);
    }
}
