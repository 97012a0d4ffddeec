/*
 * Dependency factory with two recipes, chosen by the constructor that was used: mode 0 builds a
 * ComponentBundle around a Context, and mode 1 builds a SessionComponent. Each create call asks
 * the held providers for their values at that moment. It hands some dependencies over wrapped as
 * new Provider(Host(..., 9)) objects instead of creating them. The two constructors fill the same
 * fields in different roles, so owner is a ContextOwner in mode 0 and a Provider in mode 1.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider implements Factory {
    public final byte $stateIndex;
    public final Factory owner;
    public final Provider settingsProvider;
    public final Provider sessionProvider;
    public final LazyTarget lazyTarget;
    public final Provider detectorProvider;
    public final Provider imageProvider;
    public final Provider sizeProvider;
    public final Provider recorderProvider;
    public final Provider configProvider;

    public ComponentProvider(ContextOwner contextOwner, Provider provider, Provider provider2, LazyTarget lazyTarget, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        // Mode 0: owner supplies the Context through its holder.
        this.$stateIndex = (byte) 0;
        this.owner = contextOwner;
        this.settingsProvider = provider;
        this.sessionProvider = provider2;
        this.lazyTarget = lazyTarget;
        this.detectorProvider = provider3;
        this.imageProvider = provider4;
        this.sizeProvider = provider5;
        this.recorderProvider = provider6;
        this.configProvider = provider7;
    }

    public ComponentProvider(Provider provider, LazyTarget lazyTarget, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        // Mode 1: the ninth provider is stored in owner and supplies the LazyComponent argument.
        this.$stateIndex = (byte) 1;
        this.settingsProvider = provider;
        this.lazyTarget = lazyTarget;
        this.sessionProvider = provider2;
        this.detectorProvider = provider3;
        this.imageProvider = provider4;
        this.sizeProvider = provider5;
        this.recorderProvider = provider6;
        this.configProvider = provider7;
        this.owner = provider8;
    }

    @Override // unnamed.Factory
    public final Object create() {
        switch (this.$stateIndex) {
            case 0:
                // Reached only in mode 0, where owner is a ContextOwner whose holder is a
                // ContextHolder.
                Context context = ((ContextHolder) ((ContextOwner) this.owner).holder).context;
                Object obj = this.settingsProvider.create();
                Object obj2 = this.sessionProvider.create();
                // Settings and session are created first. lazyTarget, sizeProvider and
                // recorderProvider are passed on wrapped rather than created.
                return new ComponentBundle(context, (SettingsStore) obj, (SessionComponent) obj2, new Provider(new Host(this.lazyTarget, (byte) 9)), (DetectorComponent) this.detectorProvider.create(), (ImageComponent) this.imageProvider.create(), new Provider(new Host(this.sizeProvider, (byte) 9)), new Provider(new Host(this.recorderProvider, (byte) 9)), (ConfigComponent) this.configProvider.create());
            default:
                // Mode 1 calls its providers in a fixed order: settings, session, detector, image,
                // size, recorder, config, then owner. Only lazyTarget is passed on wrapped.
                Object objCreate = this.settingsProvider.create();
                Object obj3 = objCreate;
                Provider provider = new Provider(new Host(this.lazyTarget, (byte) 9));
                Object objCreate2 = this.sessionProvider.create();
                Object obj4 = objCreate2;
                Object objCreate3 = this.detectorProvider.create();
                Object obj5 = objCreate3;
                Object objCreate4 = this.imageProvider.create();
                Object obj6 = objCreate4;
                Object objCreate5 = this.sizeProvider.create();
                Object obj7 = objCreate5;
                Object objCreate6 = this.recorderProvider.create();
                Object obj8 = objCreate6;
                Object objCreate7 = this.configProvider.create();
                Object obj9 = objCreate7;
                Object objCreate8 = ((Provider) this.owner).create();
                return new SessionComponent((SettingsStore) obj3, provider, (SessionSource) obj4, (DetectorStore) obj5, (ImageStore) obj6, (SizeComponent) obj7, (RecorderComponent) obj8, (ConfigStore) obj9, (LazyComponent) objCreate8);
        }
    }
}
