package app.protocol;

import android.util.SparseArray;

import app.request.Request2;

/** The app's extra start data for the login module: its bytes and keyed extras. */
public class ConfigRequest extends Request2 {
    public byte[] data;
    public SparseArray<byte[]> extras = new SparseArray<>();

    public void putExtra(int key, byte[] value) {
        extras.put(key, value);
    }

    @Override
    public int getModuleType() {
        return 0;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public byte[] marshall() {
        pushBytes(data);
        pushInt(extras.size());
        for (int i = 0; i < extras.size(); i++) {
            pushInt(extras.keyAt(i));
            pushBytes(extras.valueAt(i));
        }
        return super.marshall();
    }
}
