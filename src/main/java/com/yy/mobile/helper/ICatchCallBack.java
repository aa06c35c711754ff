/*
 * Defines a two-method Binder interface in the standard AIDL shape, and each method takes one
 * string. A caller in another process gets a Proxy from asInterface. The Proxy writes the
 * interface token and the string into a Parcel and sends them under a transaction code. On the
 * receiving side, the Stub's onTransact checks the token, reads the string and calls the matching
 * method on its subclass. The transaction codes and the write/read order must stay identical on
 * both sides.
 */
package com.yy.mobile.helper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICatchCallBack extends IInterface {
    void startFromCatch(String str) throws RemoteException;

    void startFromOnline(String str) throws RemoteException;

    abstract class Stub extends Binder implements ICatchCallBack {
        public static final String DESCRIPTOR = "com.yy.mobile.helper.ICatchCallBack";
        public static final int TRANSACTION_startFromCatch = 1;
        public static final int TRANSACTION_startFromOnline = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder lives in this process, it returns the
         * local object itself; otherwise it returns a Proxy that marshals each call.
         */
        public static ICatchCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof ICatchCallBack)) {
                return (ICatchCallBack) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, which is how the other side learns
                // which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startFromCatch:
                    // Throws SecurityException unless the caller first wrote this DESCRIPTOR,
                    // which Proxy does through writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    startFromCatch(data.readString());
                    // Marks the reply as successful; the Proxy's readException consumes this
                    // header.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startFromOnline:
                    data.enforceInterface(DESCRIPTOR);
                    startFromOnline(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICatchCallBack {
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

            public void startFromCatch(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(str);
                    // Flag 0 makes the call synchronous, so it blocks until the remote onTransact
                    // returns.
                    this.mRemote.transact(TRANSACTION_startFromCatch, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels come from a shared pool. They are returned in finally so that a
                    // failed transact does not leak them.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startFromOnline(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(str);
                    this.mRemote.transact(TRANSACTION_startFromOnline, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
