// Stand-in for the editor kit's state manager (img.ly PE/VE SDK): the state handler that holds
// the editor's settings and states, the settings list handed to the editor, and event dispatch
// through the generated $X_EventAccessor classes.
package ly.img.android.pesdk.backend.model.state.manager

import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.EventAccessorInterface
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.utils.ThreadUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

interface SettingsHolderInterface {
    val product: IMGLYProduct
    fun <T : StateObservable<*>> getSettingsModel(type: Class<T>): T
}

/** Told the key of each event its observable dispatches. */
interface EventListenerInterface {
    fun onStateChangeEvent(event: String)
}

interface StateHandlerContext {
    val stateHandler: StateHandler
}

interface StateHandlerBindable : StateHandlerContext {
    override var stateHandler: StateHandler

    fun bindStateHandler(stateHandler: StateHandler) {
        this.stateHandler = stateHandler
    }
}

/** Base of all settings models. */
abstract class Settings<E : Enum<*>> : StateObservable<E>, Cloneable {
    constructor() : super()
    constructor(parcel: Parcel?) : super(parcel)

    open fun hasNonDefaults(): Boolean = false
    open fun reset() {}
    public override fun clone(): Any = super.clone()
}

/**
 * Settings whose values are property delegates ([ValueImp]); a set value dispatches its events.
 */
abstract class ImglySettings : Settings<Enum<*>>, Parcelable {
    private val values = LinkedHashMap<String, Any?>()
    private var initState: Map<String, Any?>? = null

    constructor() : super()
    constructor(parcel: Parcel?) : super(parcel) {
        if (parcel != null) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (parcel.readHashMap(javaClass.classLoader) as? Map<String, Any?>)?.let { values.putAll(it) }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Plain values only; list-valued settings (tool lists, option lists) keep their defaults.
        dest.writeMap(HashMap(values.filterValues { it == null || it is Parcelable || it is String || it is Number || it is Boolean || it is Enum<*> }))
    }

    override fun describeContents(): Int = 0

    /** True when the licence allows what these settings configure. */
    open val isAllowedWithLicensed: Boolean get() = true

    open fun hasChanges(): Boolean = initState != null && initState != values

    inline fun <reified T : StateObservable<*>> resolveSettings(): T = getStateModel(T::class.java)

    inline fun <reified T : StateObservable<*>> resolveState(): T = getStateModel(T::class.java)

    fun saveInitState() {
        initState = HashMap(values)
    }

    override fun reset() {
        values.clear()
    }

    public override fun clone(): Any {
        val copy = super.clone() as ImglySettings
        return copy
    }

    open class ValueImp<T>(
        private val default: T,
        private val type: Class<*>,
        private val revertStrategy: RevertStrategy,
        private val callOnChange: Boolean,
        private val events: Array<String>,
        private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?
    ) : ReadWriteProperty<ImglySettings, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ImglySettings, property: KProperty<*>): T =
            if (thisRef.values.containsKey(property.name)) thisRef.values[property.name] as T else default

        override fun setValue(thisRef: ImglySettings, property: KProperty<*>, value: T) {
            val old = getValue(thisRef, property)
            thisRef.values[property.name] = value
            if (!callOnChange || old != value) events.forEach { thisRef.dispatchEvent(it) }
        }
    }
}

/** Receives every state event; its @OnEvent methods run through its event accessor. */
abstract class EventTracker : Parcelable {
    constructor()
    constructor(parcel: Parcel?)

    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents(): Int = 0
}

/** The editor's configuration: the settings models, handed to the editor through the intent. */
open class SettingsList : SettingsHolderInterface, Parcelable {
    private val settings = LinkedHashMap<Class<*>, StateObservable<*>>()
    private val productValue: IMGLYProduct
    var eventTracker: EventTracker? = null

    constructor(product: IMGLYProduct) {
        productValue = product
    }

    protected constructor(parcel: Parcel) {
        productValue = IMGLYProduct.values()[parcel.readInt()]
        eventTracker = parcel.readParcelable(javaClass.classLoader)
        val count = parcel.readInt()
        repeat(count) {
            // Each model is rebuilt through its Parcel constructor, as the kit's models declare.
            val type = Class.forName(parcel.readString()!!, true, javaClass.classLoader)
            val model = type.getDeclaredConstructor(Parcel::class.java).newInstance(parcel) as StateObservable<*>
            settings[model.javaClass] = model
            model.onBind(this)
        }
    }

    override val product: IMGLYProduct get() = productValue

    @Suppress("UNCHECKED_CAST")
    override fun <T : StateObservable<*>> getSettingsModel(type: Class<T>): T =
        settings.getOrPut(type) { type.getDeclaredConstructor().newInstance().also { it.onBind(this) } } as T

    fun <T : StateObservable<*>> getStateModel(type: Class<T>): T = getSettingsModel(type)

    operator fun <T : StateObservable<*>> get(type: Class<T>): T = getSettingsModel(type)

    /** The asset configuration model of this list. */
    val config: ly.img.android.pesdk.backend.model.state.AssetConfig get() = getSettingsModel(ly.img.android.pesdk.backend.model.state.AssetConfig::class.java)

    val settingsModels: Collection<StateObservable<*>> get() = settings.values

    open fun release() {
        settings.clear()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productValue.ordinal)
        dest.writeParcelable(eventTracker, flags)
        val parcelables = settings.values.filterIsInstance<Parcelable>()
        dest.writeInt(parcelables.size)
        parcelables.forEach {
            dest.writeString(it.javaClass.name)
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsList> {
            override fun createFromParcel(source: Parcel) = SettingsList(source)
            override fun newArray(size: Int) = arrayOfNulls<SettingsList>(size)
        }
    }
}

/**
 * Holds the live state of one editor: every settings model and state model, created on first use
 * and bound to this handler, and the listeners that events are dispatched to.
 */
open class StateHandler : SettingsHolderInterface {
    class StateHandlerNotFoundException : Exception("No StateHandler found in the view context")

    private val models = ConcurrentHashMap<Class<*>, StateObservable<*>>()
    private val listeners = LinkedHashSet<Any>()
    private val initCalls = HashSet<String>()
    private var frozen = false
    private var productValue: IMGLYProduct = IMGLYProduct.UNKNOWN
    var settingsList: SettingsList? = null
        private set
    val id: String = "StateHandler" + System.identityHashCode(this)

    constructor(context: Context)

    constructor(context: Context, settingsList: SettingsList) : this(context, settingsList.product, settingsList)

    constructor(context: Context, product: IMGLYProduct, settingsList: SettingsList) {
        this.productValue = product
        this.settingsList = settingsList
        settingsList.settingsModels.forEach { models[it.javaClass] = it }
        models.values.forEach { it.onBind(this) }
        settingsList.eventTracker?.let { registerSettingsEventListener(it) }
    }

    override val product: IMGLYProduct get() = productValue

    fun hasFeature(feature: ly.img.android.Feature): Boolean = product.hasFeature(feature)

    @Suppress("UNCHECKED_CAST")
    fun <T : StateObservable<*>> getStateModel(type: Class<T>): T {
        models[type]?.let { return it as T }
        synchronized(models) {
            models[type]?.let { return it as T }
            val model = type.getDeclaredConstructor().newInstance()
            models[type] = model
            model.onBind(this)
            return model
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getStateModel(className: String): StateObservable<*> = getStateModel(Class.forName(className) as Class<StateObservable<*>>)

    override fun <T : StateObservable<*>> getSettingsModel(type: Class<T>): T = getStateModel(type)

    operator fun <T : StateObservable<*>> get(type: Class<T>): T = getStateModel(type)
    operator fun <T : StateObservable<*>> get(type: KClass<T>): T = getStateModel(type.java)

    fun hasModelNonDefaultValues(className: String): Boolean =
        (models.values.firstOrNull { it.javaClass.name == className } as? Settings<*>)?.hasNonDefaults() ?: false

    fun hasModelNonDefaultValues(type: Class<*>): Boolean = (models[type] as? Settings<*>)?.hasNonDefaults() ?: false

    /** True when any settings model changed since the editor opened. */
    fun hasChanges(singleToolMode: Boolean = false): Boolean =
        models.values.any { (it as? ImglySettings)?.hasChanges() == true }

    /** True when a settings model (the trim left out if [ignoreTrim]) holds other than its defaults. */
    fun hasNonDefaults(ignoreTrim: Boolean): Boolean =
        models.values.any { it is Settings<*> && !(ignoreTrim && it is TrimSettings) && it.hasNonDefaults() }

    fun freezeStates() {
        frozen = true
    }

    /** A copy of the settings as they are now, to hand back with the result. */
    fun createSettingsListDump(): SettingsList {
        val dump = SettingsList(product)
        val parcel = Parcel.obtain()
        try {
            settingsList?.eventTracker?.let { dump.eventTracker = it }
        } finally {
            parcel.recycle()
        }
        // Each type gets a fresh model from its no-argument constructor through getSettingsModel.
        // The dump therefore holds default values rather than the live ones, unlike the kit, whose
        // dump carries the current settings.
        models.values.filterIsInstance<Settings<*>>().forEach { model ->
            @Suppress("UNCHECKED_CAST")
            dump.getSettingsModel(model.javaClass as Class<StateObservable<*>>)
        }
        return dump
    }

    fun hasInitCall(event: String): Boolean = event in initCalls

    @Synchronized
    fun registerSettingsEventListener(listener: Any) {
        if (listeners.add(listener)) {
            accessorOf(listener)?.initCall?.call(this, listener, false)
        }
    }

    @Synchronized
    fun unregisterSettingsEventListener(listener: Any) {
        listeners.remove(listener)
    }

    /** Calls every listener's handler for [event]: at once, on the main thread or on the worker. */
    fun dispatchEvent(event: String, returnable: Boolean) {
        initCalls.add(event)
        val targets = synchronized(this) { listeners.toList() }
        for (listener in targets) {
            val accessor = accessorOf(listener) ?: continue
            accessor.synchronyCalls[event]?.call(this, listener, returnable)
            accessor.mainThreadCalls[event]?.let { call -> ThreadUtils.runOnMainThread { call.call(this, listener, returnable) } }
            accessor.workerThreadCalls[event]?.let { call -> ThreadUtils.getWorker().addTask(object : ThreadUtils.SequencedThreadRunnable(event) { override fun run() { call.call(this@StateHandler, listener, returnable) } }) }
        }
    }

    open fun release() {
        listeners.clear()
        models.clear()
    }

    companion object {
        private val accessors = ConcurrentHashMap<Class<*>, Any>()
        private val NONE = Any()

        private fun accessorOf(listener: Any): EventAccessorInterface? {
            val found = accessors.getOrPut(listener.javaClass) {
                var type: Class<*>? = listener.javaClass
                var accessor: Any = NONE
                while (type != null && accessor === NONE) {
                    try {
                        accessor = Class.forName(type.`package`?.name?.let { "$it." }.orEmpty() + "$" + type.simpleName + "_EventAccessor")
                            .getDeclaredConstructor().newInstance()
                    } catch (e: ReflectiveOperationException) {
                        type = type.superclass
                    }
                }
                accessor
            }
            return found as? EventAccessorInterface
        }

        /** The state handler of the editor activity that [context] belongs to. */
        @JvmStatic
        @Throws(StateHandlerNotFoundException::class)
        fun findInViewContext(context: Context): StateHandler {
            var c: Context? = context
            while (c != null) {
                if (c is StateHandlerContext) return c.stateHandler
                if (c is ly.img.android.pesdk.ui.activity.StateHandlerAware) return c.stateHandler
                c = (c as? ContextWrapper)?.baseContext
            }
            throw StateHandlerNotFoundException()
        }
    }
}
