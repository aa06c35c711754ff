/*
 * Defines a Binder interface with four methods, returning a game name, a skin name, a result code
 * and a result Intent, plus the Stub and Proxy pair that carries those calls between processes. A
 * service subclasses Stub and implements the methods. A client calls asInterface on the IBinder it
 * received and gets either that Stub itself, in the same process, or a Proxy. Each Proxy call
 * writes the descriptor token, sends a transaction code and reads the reply that Stub.onTransact
 * writes, so both sides must agree on the codes and the reply layout.
 */
package com.yy.mobile.gameskin;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IGameSkinAidlInterface extends IInterface {
    public static abstract class Stub extends Binder implements IGameSkinAidlInterface {
        /**
         * Sent as the interface token on every call and checked by enforceInterface on the
         * receiving side; it must match in both processes.
         */
        private static final String DESCRIPTOR = "com.yy.mobile.gameskin.IGameSkinAidlInterface";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: game name 0, skin name 1, result code 2,
         * result Intent 3. Changing one breaks any peer that uses the old numbers.
         */
        static final int TRANSACTION_getGameName = Stub.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getResultCode = Stub.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getResultIntent = Stub.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getSkinName = Stub.FIRST_CALL_TRANSACTION + 1;

        private static class Proxy implements IGameSkinAidlInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public String getGameName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes the call wait for the reply. readException rethrows any
                    // exception the remote side reported before the result is read.
                    this.mRemote.transact(Stub.TRANSACTION_getGameName, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getSkinName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSkinName, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getResultCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getResultCode, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public Intent getResultIntent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getResultIntent, _data, _reply, 0);
                    _reply.readException();
                    // The reply starts with a flag int: 0 means null, and any other value means an
                    // Intent follows.
                    Intent _result = _reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process returns
            // it directly.
            attachInterface(this, Stub.DESCRIPTOR);
        }

        public static IGameSkinAidlInterface asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface finds an object only when this binder was attached in this
                // process by the Stub constructor; calls then skip parceling.
                IInterface iin = binder.queryLocalInterface(Stub.DESCRIPTOR);
                if (iin == null || !(iin instanceof IGameSkinAidlInterface)) {
                    return new Proxy(binder);
                }
                return (IGameSkinAidlInterface) iin;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case Stub.TRANSACTION_getGameName: {
                    // Rejects the call if the caller's token does not match DESCRIPTOR.
                    data.enforceInterface(Stub.DESCRIPTOR);
                    String _result = getGameName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case Stub.TRANSACTION_getSkinName: {
                    data.enforceInterface(Stub.DESCRIPTOR);
                    String _result2 = getSkinName();
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                }
                case Stub.TRANSACTION_getResultCode: {
                    data.enforceInterface(Stub.DESCRIPTOR);
                    int _result3 = getResultCode();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                }
                case Stub.TRANSACTION_getResultIntent: {
                    data.enforceInterface(Stub.DESCRIPTOR);
                    Intent _result4 = getResultIntent();
                    reply.writeNoException();
                    // Mirrors the Proxy's read: writes 1 followed by the Intent, or 0 alone for
                    // null.
                    if (_result4 != null) {
                        reply.writeInt(1);
                        _result4.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // For this code the stub replies with its descriptor without reading or checking a
                // token.
                case 1598968902: {
                    reply.writeString(Stub.DESCRIPTOR);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    String getGameName() throws RemoteException;

    int getResultCode() throws RemoteException;

    Intent getResultIntent() throws RemoteException;

    String getSkinName() throws RemoteException;
}
