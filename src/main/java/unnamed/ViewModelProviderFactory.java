package unnamed;

import kotlin.reflect.KClass;

/** Makes view models (ViewModelProvider.Factory), by Java class or Kotlin class. */
public interface ViewModelProviderFactory {
    ViewModel create(Class cls);

    ViewModel create(Class cls, CreationExtras extras);

    ViewModel create(KClass kClass, CreationExtras extras);
}
