// Stand-in for the androidx databinding runtime: the app-level androidx.databinding.DataBinderMapperImpl
// that the data binding compiler generates, which merges the app module's mapper.
package androidx.databinding;

/**
 * DataBindingUtil's mapper. It adds the app module's generated mapper
 * (com.jalvono.allegiant.DataBinderMapperImpl) and, through its collectDependencies, the mappers of
 * the libraries. The app mapper is looked up by name so that this stand-in compiles whether or not
 * that class is in the build yet; without it no layout of the app can be bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.jalvono.allegiant.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // the app mapper is not in the build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + APP_MAPPER, e);
        }
    }
}
