/*
 * Base for the keyboard's titled entities, each holding a title, a data source number, a position
 * and a parent of type T, from which it derives its key, equality and hash. Source 0 means getKey
 * returns the bare title and getPosition returns -1. Any other source adds a local suffix to the
 * key and exposes the position field.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BaseImeEntity<T extends ImeEntity> implements ImeEntity {
    private String title;
    private int source = 0;
    public int position;
    public T mParent;

    public static final NullEntity EMPTY = new NullEntity();

    public BaseImeEntity(String title, int source, T parent) {
        this.title = title;
        this.source = source;
        this.mParent = parent;
    }

    public BaseImeEntity(String title, T parent) {
        this.title = title;
        this.source = 0;
        this.mParent = parent;
    }

    public static final class NullEntity implements ImeEntity {
        @Override
        public String getKey() {
            return "";
        }

        @Override
        public int hashCode() {
            return NullEntity.class.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Any two NullEntity instances are equal, which matches the class-based hashCode.
            return this == o || !(o == null || getClass() != o.getClass());
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Title, source and parent decide equality and position is ignored; getClass makes
        // entities of different subclasses unequal.
        if (o == null || getClass() != o.getClass()) return false;

        BaseImeEntity<?> imeEntity = (BaseImeEntity<?>) o;

        if (source != imeEntity.source) return false;
        if (title != null ? !title.equals(imeEntity.title) : imeEntity.title != null)
            return false;
        return mParent != null ? mParent.equals(imeEntity.mParent) : imeEntity.mParent == null;

    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + source;
        result = 31 * result + (mParent != null ? mParent.hashCode() : 0);
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void updateTitle(String title) {
        this.title = title;
    }

    public int getDataSource() {
        return source;
    }

    public int getPosition() {
        // Always -1 for source 0, whatever the position field holds.
        return getDataSource() == 0 ? -1 : position;
    }

    @Override
    public String getKey() {
        // With title A and source 1, the format gives A__local, because the suffix already starts
        // with an underscore.
        return getDataSource() == 0 ? getTitle() : String.format("%s_%s", getTitle(), "_local");
    }

    public boolean isBelong2(T parent) {
        // Compares parent keys rather than using equals; a null on either side gives false.
        return parent != null && mParent != null && parent.getKey().equals(mParent.getKey());
    }
}
