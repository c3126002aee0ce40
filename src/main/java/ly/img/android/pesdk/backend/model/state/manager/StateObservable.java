package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import ly.img.android.Feature;
import ly.img.android.IMGLYProduct;
import ly.img.android.pesdk.utils.WeakCallSet;
import ly.img.android.utils.ParcelGuard;

/**
 * This is the state controller class of the Settings, to interact with the settings
 * for example while sync between the UI thread and the RenderThread
 * or while updating the UI itself by changes inside the settings.
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class StateObservable<EventEnum extends Enum<?>> {


    @Deprecated
    @SuppressWarnings("UnusedParameters")
    public StateObservable(Class<? extends Enum> enumClass) {
    }

    public StateObservable() {
    }

    // A null parcel leaves the product UNKNOWN; the guard must read the class marker before the
    // product so the stream matches writeToParcel.
    public StateObservable(Parcel in) {
        if (in != null) {
            ParcelGuard.startReadOf(getClass(), in);
            product = (IMGLYProduct) in.readSerializable();
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor: class marker first, then the serialized
        // product.
        ParcelGuard.startWriteOf(getClass(), dest);
        dest.writeSerializable(product);
    }

    // Starts as an empty reference so getSettingsHolder never needs a null check on the reference
    // itself.
    private WeakReference<SettingsHolderInterface> settingsHolderWeakReference = new WeakReference<>(null);
    // Stays true after the weak holder is collected, which lets getStateModel fall back to new
    // instances instead of throwing.
    private boolean wasBoundToStateHandler = false;

    protected boolean isConfigObject = false;
    private EventCallSet eventCallSet = new EventCallSet();

    @SuppressWarnings("WeakerAccess")
    private IMGLYProduct product = IMGLYProduct.UNKNOWN;


    public void onCreate() {
    }

    public void afterCreate() {
    }


    /**
     * This method can be used to Unbind PresetStateHandler.
     * At UI Thread only.
     */
    public void unBind() {
        presetStateHandlerReference(null);
    }


    /**
     * To preset a WeakReference to the StateHandler.
     * You need to release this Reference before you call {@link #onBind(StateHandler)}
     *
     * @param handler to set to the target.
     */
    public void presetStateHandlerReference(StateHandler handler) {
        // Only a StateHandler keeps a listener registration; a plain SettingsHolderInterface has
        // nothing to unregister.
        Object oldStateHandler = settingsHolderWeakReference.get();
        if (oldStateHandler instanceof StateHandler && oldStateHandler != handler) {
            // It remove the StateEventEngine at the old settingsHolderWeakReference
            ((StateHandler) oldStateHandler).unregisterSettingsEventListener(this);
        }
        // Presetting does not count as a bind, so getStateModel still throws until onBind runs,
        // unless the holder set here is a StateHandler.
        wasBoundToStateHandler = false;
        settingsHolderWeakReference = new WeakReference<>(handler);
    }

    /**
     * Set the this SettingsStateController to it's new StateHandler and
     * binds all pre-queued EventController to the StateHandler
     *
     * @param settingsHolderInterface The StateHandler to set to
     */
    public void onBind(StateHandler settingsHolderInterface) {
        // A product other than UNKNOWN fixes this object to that product; binding to a holder of
        // another product throws, e.g. PESDK settings inside a VESDK config.
        IMGLYProduct productBefore = product;
        product = settingsHolderInterface.getProduct();
        if (productBefore != IMGLYProduct.UNKNOWN && product != productBefore) {
            throw new IllegalArgumentException("Mixed Settings, found " + productBefore + " Settings in " + product + " config");
        }
        settingsHolderWeakReference = new WeakReference<>(settingsHolderInterface);
        wasBoundToStateHandler = true;
        // It need to create state here, else the dispatch listener order will be to long
        onCreate();
        afterCreate();

        // It add the StateEventEngine to the new settingsHolderWeakReference
        settingsHolderInterface.registerSettingsEventListener(this);
    }

    /**
     * Check to see if this EventEmitter is null
     */
    @SuppressWarnings("SameReturnValue")
    public boolean isUnbound() {
        return settingsHolderWeakReference.get() == null;
    }

    /**
     * Test if EventEmitter is frozen.
     *
     * @return true if it is
     */
    public boolean isFrozen() {
        return false;
    }


    /**
     * Set the this SettingsStateController to it's new StateHandler and
     * binds all pre-queued EventController to the StateHandler
     *
     * @param oEventOwner The StateHandler to set to
     */
    public void onBind(SettingsHolderInterface oEventOwner) {
        IMGLYProduct productBefore = product;
        product = oEventOwner.getProduct();
        if (productBefore != IMGLYProduct.UNKNOWN && product != productBefore) {
            throw new IllegalArgumentException("Mixed Settings, found " + productBefore + " Settings in " + product + " config");
        }
        // Only this overload marks the object as a config object, and it registers no event
        // listener with the holder.
        isConfigObject = true;
        settingsHolderWeakReference = new WeakReference<>(oEventOwner);
        wasBoundToStateHandler = true;
        onCreate();
        afterCreate();
    }


    /**
     * Add a listener of type {@link EventListenerInterface} at this Observable
     *
     * @param callback The listener to add
     */
    public synchronized void addCallback(EventListenerInterface callback) {
        // isFrozen always returns false here, so the frozen branch only matters if a subclass
        // overrides it.
        if (isFrozen()) {
            new StringBuilder().append(this.getClass().getName()).append(" Object is frozen and can not have an callback");
            return;
        }
        eventCallSet.add(callback);
    }

    /**
     * Remove a listener  of type {@link EventListenerInterface} from this Observable
     *
     * @param callback The listener to remove
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized void removeCallback(EventListenerInterface callback) {
        // Unlike addCallback, removing from a frozen object throws.
        if (isFrozen()) {
            throw new RuntimeException(getClass().getName() + " is frozen and can not have an callback");
        }
        eventCallSet.remove(callback);
    }


    /**
     * It flag's the RenderEngine as dirty, that the preview needs to be updated.
     *
     * @param key to be send
     */
    public void dispatchEvent(String key) {
        dispatchEvent(key, false);
    }

    /**
     * It flag's the RenderEngine as dirty, that the preview needs to be updated.
     *
     * @param key               to be send
     * @param isReturnableEvent to set that it is returnable Event
     */
    public void dispatchEvent(String key, boolean isReturnableEvent) {
        if (isFrozen()) {
            return;//Fine no valid action
        }

        // Without an attached StateHandler nothing is dispatched and local listeners are not
        // notified either.
        StateHandler settingsHandler = getSettingsHandler();
        if (settingsHandler != null) {
            settingsHandler.dispatchEvent(key, isReturnableEvent);
            //Should be after the dispatch to inform that we have dispatch and then update listeners
            eventCallSet.notifyPropertyChanged(key);
        }
    }

    /**
     * Test if the loaded product has the given {@link Feature feature}.
     *
     * @param feature to test
     * @return true if the current {@link IMGLYProduct} has the given Feature.
     */
    public final boolean hasFeature(Feature feature) {
        return getProduct().hasFeature(feature);
    }


    /**
     * Returns the Product of this StateObservable.
     * The product is used as source of truth for features.
     *
     * @return the product.
     * @see IMGLYProduct
     */
    public final IMGLYProduct getProduct() {
        // Falls back to the holder's product while still UNKNOWN; if no holder is bound this
        // dereferences null.
        if (product != IMGLYProduct.UNKNOWN) {
            return product;
        }
        return getSettingsHolder().getProduct();
    }

    /**
     * Returns the StateHandler of this StateObservable.
     *
     * @return the StateHandler, or null if the holder is no StateHandler.
     */
    public StateHandler getSettingsHandler() {
        SettingsHolderInterface settingsHolderInterface = getSettingsHolder();
        if (settingsHolderInterface instanceof StateHandler) {
            return (StateHandler) settingsHolderInterface;
        } else {
            return null;
        }
    }

    /**
     * Returns true if SettingsStateController has a StateHandler on the way tom the root of the Config.
     *
     * @return true if it has a StateHandler attached at the moment.
     */
    public boolean hasStateHandler() {
        return getSettingsHolder() instanceof StateHandler;
    }

    /**
     * Returns the SettingsHolderInterface of this StateObservable.
     *
     * @return the SettingsHolderInterface.
     * @see SettingsHolderInterface
     * @see StateHandler
     */
    public SettingsHolderInterface getSettingsHolder() {
        return settingsHolderWeakReference.get();
    }

    /**
     * Returns the StateClass instance of given type if this StateClass is in for example in
     * the {@link StateHandler}.
     * It throws a {@link StateUnboundedException} if there was not
     * {@link #onBind(StateHandler)} or {@link #onBind(SettingsHolderInterface)} call before.
     * If the holder is neither a StateHandler nor a SettingsList and the type is no Settings,
     * a new instance of the requested StateClass is returned. It will never be registered.
     *
     * @param type of the StateClass to return
     * @return StateClass type instance
     * @see #isConfigObject
     */
    @SuppressWarnings("unchecked")
    public <StateClass extends StateObservable<?>> StateClass getStateModel(Class<StateClass> type) throws StateUnboundedException {
        SettingsHolderInterface settingsHolder = settingsHolderWeakReference.get();

        // A collected holder after an earlier bind does not throw; it reaches the fallbacks below
        // with a null holder.
        if (settingsHolder == null && !wasBoundToStateHandler) {
            throw new StateUnboundedException();
        }

        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).getStateModel(type);
        } else if (settingsHolder != null && Settings.class.isAssignableFrom(type)) {
            return (StateClass) settingsHolder.getSettingsModel(type);
        } else if (settingsHolder instanceof SettingsList) {
            return ((SettingsList) settingsHolder).getStateModel(type);
        } else {
            // The fresh instance is not bound or registered, so its state is independent of any
            // handler.
            try {
                return type.newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Kotlin variant of {@link #getStateModel(Class)}.
     *
     * @param type of the StateClass to return
     * @return StateClass type instance
     * @see #isConfigObject
     */
    public <StateClass extends StateObservable<?>> StateClass getStateModel(KClass<StateClass> type) {
        return getStateModel(JvmClassMappingKt.getJavaClass(type));
    }

    /**
     * Returns the StateClass instance of given class name if this StateClass is attached at for example
     * the {@link StateHandler} or instantiates it if the {@link StateHandler} is not present.
     * <p>
     * It throws a {@link StateUnboundedException} if no StateHandler is attached and there was not
     * {@link #onBind(StateHandler)} or {@link #onBind(SettingsHolderInterface)} call before.
     * A newly created instance will never be registered.
     *
     * @param className of the StateClass to return an instance off.
     * @return StateClass type instance
     * @see #isConfigObject
     */
    @SuppressWarnings("unchecked")
    public StateObservable<?> getStateModel(String className) throws StateUnboundedException {
        Object settingsHolder = settingsHolderWeakReference.get();

        // A StateHandler answers even when no onBind happened, e.g. after
        // presetStateHandlerReference.
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).getStateModel(className);
        } else if (!wasBoundToStateHandler) {
            throw new StateUnboundedException();
        } else {
            try {
                Class type = Class.forName(className);
                return (StateObservable) type.newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the hasNonDefaultValue status of given stateClassName if this StateClass is attached at for example
     * the {@link StateHandler} or not.
     * <p>
     * It throws a {@link StateUnboundedException} if there was not {@link #onBind(StateHandler)}
     * or {@link #onBind(SettingsHolderInterface)} call before.
     * Without an attached StateHandler it returns false.
     *
     * @param stateClassName of the StateClass to check the hasNonDefaultValue status off.
     * @return true if the hasNonDefaultValue status of given StateClass is true
     * @see #isConfigObject
     */
    public boolean hasModelNonDefaultValue(String stateClassName) throws StateUnboundedException {
        Object settingsHolder = settingsHolderWeakReference.get();

        if (settingsHolder == null && !wasBoundToStateHandler) {
            throw new StateUnboundedException();
        }

        // Any holder other than a StateHandler, including a SettingsList, reports false.
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).hasModelNonDefaultValues(stateClassName);
        } else {
            return false;
        }
    }


    /**
     * Returns the hasNonDefaultValue status of given settingsClass if this StateClass is attached at for example
     * the {@link StateHandler} or not.
     * <p>
     * It throws a {@link StateUnboundedException} if there was not {@link #onBind(StateHandler)}
     * or {@link #onBind(SettingsHolderInterface)} call before.
     * Without an attached StateHandler it returns false.
     *
     * @param settingsClass of the SettingsController of to check the hasNonDefaultValue status off.
     * @return true if a StateHandler is attached and the hasNonDefaultValue status of given Settings is true
     * @see #isConfigObject
     */
    public boolean hasModelNonDefaultValue(Class<? extends Settings<?>> settingsClass) {
        Object settingsHolder = settingsHolderWeakReference.get();

        if (settingsHolder == null && !wasBoundToStateHandler) {
            throw new StateUnboundedException();
        }

        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).hasModelNonDefaultValues(settingsClass);
        } else {
            return false;
        }
    }

    /**
     * Weakly held set of listeners that are informed about state change events.
     */
    public static final class EventCallSet extends WeakCallSet<EventListenerInterface> {
        private EventCallSet() {
        }

        /**
         * It send event key to each Listener
         *
         * @param key of the change
         */
        public void notifyPropertyChanged(String key) {
            // Iteration goes through the weak set, so collected listeners are not called.
            Iterator<EventListenerInterface> iterator = iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChangeEvent(key);
            }
        }
    }


    /**
     * @deprecated renamed
     */
    @Deprecated
    public static class StateUnbindedException extends RuntimeException {
        public StateUnbindedException() {
            super("This stateClass model must be attached to a StateHandler before you can call this action");
        }
    }

    // Subclasses the deprecated type so existing catch blocks for StateUnbindedException still
    // catch it.
    public static class StateUnboundedException extends StateUnbindedException {

    }


}
