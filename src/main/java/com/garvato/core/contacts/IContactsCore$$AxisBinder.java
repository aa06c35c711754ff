package com.garvato.core.contacts;

import tv.athena.core.axis.AxisProvider;

public final class IContactsCore$$AxisBinder implements AxisProvider<IContactsCore> {
    @Override
    public IContactsCore buildAxisPoint(Class<IContactsCore> clazz) {
        return new ContactsCoreImpl();
    }
}
