/*
 * Defines a Binder interface in the standard AIDL shape, through which a client registers an
 * ICatchCallBack and asks the service to begin a fetch. The Proxy packs each call into a Parcel
 * headed by the interface token and sends it under transaction code 1 or 2. The Stub's onTransact
 * verifies the token, unpacks the arguments and calls the subclass's method. setCallBack carries
 * the callback as a binder, so the service side gets an object it can invoke across processes
 * through ICatchCallBack's own Proxy.
 */
package com.yy.mobile.helper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICatchService extends IInterface {
    void setCallBack(ICatchCallBack iCatchCallBack) throws RemoteException;

    void startFetch() throws RemoteException;

    abstract class Stub extends Binder implements ICatchService {
        public static final String DESCRIPTOR = "com.yy.mobile.helper.ICatchService";
        public static final int TRANSACTION_setCallBack = 1;
        public static final int TRANSACTION_startFetch = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICatchService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process, or a local one of a different type, is wrapped in a
            // Proxy; only a local ICatchService is returned unwrapped.
            if (iin == null || !(iin instanceof ICatchService)) {
                return new Proxy(obj);
            }
            return (ICatchService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setCallBack:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is rebuilt into an ICatchCallBack. It becomes a Proxy when the
                    // callback lives in the client process, stays the same object when in-process,
                    // and is null when the client passed no callback.
                    setCallBack(com.yy.mobile.helper.ICatchCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startFetch:
                    data.enforceInterface(DESCRIPTOR);
                    startFetch();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICatchService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void setCallBack(ICatchCallBack cb) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the Stub turns back into a
                    // null ICatchCallBack.
                    if (cb != null) {
                        iBinder = cb.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.mRemote.transact(TRANSACTION_setCallBack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startFetch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token, and the call blocks until startFetch returns
                    // on the other side.
                    this.mRemote.transact(TRANSACTION_startFetch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
