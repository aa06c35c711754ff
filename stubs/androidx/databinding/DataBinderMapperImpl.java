// Stand-in for the app-level mapper that the data-binding compiler generates: merges the app module's mapper (and, through it, the others).
package androidx.databinding;

/** The mapper DataBindingUtil asks: the app's module mappers (each also adds its dependencies). */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.duowan.sydedex.DataBinderMapperImpl");
        addMapper("com.ixnofen.DataBinderMapperImpl");
    }
}
