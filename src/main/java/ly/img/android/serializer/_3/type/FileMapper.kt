/*
 * Converts between plain nested maps, lists and primitives and typed configuration objects rooted
 * at PESDKFile, by reflecting over each class's public getters, setters and fields. FileMapper
 * caches one ObjectReader per class, and each reader builds name-keyed tables of setter closures,
 * converting getters, raw getters and default values when it is constructed. Reading walks a map
 * key by key through setValue, whose closures convert numbers or strings, or call readObject to
 * try parse methods, arrays, enums or another cached reader. Writing goes back through writeObject
 * and skips any property whose value still equals the one a freshly constructed instance has.
 * parseUri turns bare names into app resource Uris.
 */
package ly.img.android.serializer._3.type

import android.net.Uri
import android.util.Log
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.utils.Trace
import ly.img.android.serializer._3._0._0.PESDKFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale

/**
 * Holds one process-wide reader cache, so every class is scanned by reflection only the first time
 * it is needed.
 */
@Suppress("UNCHECKED_CAST")
object FileMapper {

    /**
     * Only creates readers and keeps no state of its own.
     */
    private val mapper = ObjectMapper()
    /**
     * Keyed by class; because a reader scans its class in its constructor, caching means each
     * class is scanned once.
     */
    private val reader = mutableMapOf<Class<*>, ObjectReader<*>>()

    /**
     * getOrPut builds the reader on first request; the unchecked cast holds because each entry was
     * created for the very class that is its key.
     */
    fun <T> getReader(clazz: Class<T>): ObjectReader<T> {
        return reader.getOrPut(clazz) { mapper.reader(clazz) } as ObjectReader<T>
    }

    /**
     * Entry point for reading: the top-level map becomes a PESDKFile through readObjectMap, which
     * recurses into nested objects through the setter closures.
     */
    fun readFrom(map: Map<String, Any?>) = getReader(PESDKFile::class.java).readObjectMap(map)

    /**
     * The cast holds while PESDKFile has neither writeRaw nor WriteAsString, because writeObject
     * then falls to its last branch and returns a property map.
     */
    fun writeFrom(obj: PESDKFile) = getReader(PESDKFile::class.java).writeObject(obj) as Map<String, Any?>

    class ObjectMapper {
        fun <T> reader(c: Class<T>) = ObjectReader(c)
    }

    /**
     * Per-class converter; the class it was built for decides which branch readObject and
     * writeObject take and which tables are filled.
     */
    class ObjectReader<T>(private val c: Class<T>) {
        /**
         * Set when the class has a public parseRaw; readObject then hands non-map input to
         * readRaw.
         */
        private var hasParser = false
        /**
         * Set when the class has a public writeRaw; writeObject then delegates the whole object to
         * it.
         */
        private var hasWriter = false
        /**
         * Overwritten by every setter closure and array element before it converts, so exceptions
         * from convertNumberTo and readObject name the last property touched.
         */
        private var currentParseValueForErrors = "Unknown"
        /**
         * Property name to the value a freshly constructed instance holds; writeObject leaves out
         * properties still at that value.
         */
        private val valueDefaultMap = mutableMapOf<String, Any?>()
        /**
         * Getters that return the unconverted value; used for default comparison and by writeRaw,
         * and never pruned by the cleanup step.
         */
        private val valueRawGetMap = mutableMapOf<String, (T) -> Any?>()
        /**
         * Getters with the object as receiver, returning a value already converted for output.
         */
        private val valueGetMap = mutableMapOf<String, T.() -> Any?>()
        /**
         * Setters with the object as receiver; each converts the incoming value to the declared
         * type before assigning.
         */
        private val valueSetMap = mutableMapOf<String, T.(Any?) -> Unit>()

        init {
            // Primitives, boxed types, arrays and enums are handled directly by readObject and
            // writeObject, so their readers keep empty tables.
            if (!PRIMITIVE_NAMES.contains(c.simpleName.lowercase()) &&
                !c.isArray && !c.isPrimitive && !c.isEnum) {
                init()
            }
        }

        /**
         * Works in three passes: public methods, then mutable public fields for names no accessor
         * claimed, then default values. The order matters: the field pass skips names already
         * mapped, and the default pass reads through valueRawGetMap, which both earlier passes
         * fill.
         */
        fun init() {
            c.methods.forEach { method ->
                var name = method.name

                // parseRaw and writeRaw keep their full names as keys, which is how readRaw and
                // writeRaw find them later in valueSetMap and valueRawGetMap.
                if (name == "parseRaw") hasParser = true
                if (name == "writeRaw") hasWriter = true

                val isSet = name.startsWith("set")
                val isGet = name.startsWith("get")
                if (isSet || isGet) {
                    // Example: setOpacity and getOpacity both become "opacity", pairing the setter
                    // and getter under one property name; getClass becomes "class".
                    name = name.substring(3).decapitalize(Locale.ROOT)
                }

                // Only one-parameter setters count; if several share a name, the one iterated last
                // overwrites the others.
                if ((isSet || name == "parseRaw") && method.parameterTypes.size == 1) {
                    val type = method.parameterTypes[0]

                    // Primitives, Number subclasses and boxed types such as Boolean or Integer,
                    // the last matched by lowercased simple name.
                    if (type.isPrimitive || Number::class.java.isAssignableFrom(type) ||
                        PRIMITIVE_NAMES.contains(type.simpleName.lowercase())) {
                        // The closure's receiver is the target object, so invoke calls the setter
                        // on it; a null value is skipped and the current value stays.
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "Primitive value $name in $c"
                            if (param != null) {
                                // With a NumberRange annotation, its from and to are passed to
                                // convertNumberTo as the bounds.
                                val d = method.getAnnotation(NumberRange::class.java)
                                if (d != null) {
                                    method.invoke(this, convertNumberTo(param, type, d.from, d.to))
                                } else {
                                    try {
                                        method.invoke(this, convertNumberTo(param, type))
                                    } catch (e: Exception) {
                                        // The exception is printed and then rethrown, so the
                                        // caller still sees the failure.
                                        e.printStackTrace()
                                        throw e
                                    }
                                }

                            }
                        }
                    } else if (String::class.java.isAssignableFrom(type)) {
                        // Any non-null value is stringified, so the number 3 is stored as "3";
                        // null is passed through.
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "String value $name in $c"
                            method.invoke(this, param?.toString())
                        }
                    } else {
                        // Other types recurse through readObject; the check rejects a converted
                        // value that does not fit the parameter, such as a parse method returning
                        // some other class.
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "Value $name in $c of type $type"
                            val obj = readObject(param, type)

                            if (obj == null || type.isAssignableFrom(obj.javaClass)) {
                                method.invoke(this, obj)
                            } else {
                                throw IllegalArgumentException("Converted value has type ${obj.javaClass.name} but " +
                                    "require incopatible type $type")
                            }
                        }

                    }
                } else if ((isGet || name == "writeRaw") && method.parameterTypes.isEmpty()) {
                    val type = method.returnType
                    // WriteAsString makes the getter output toString() whatever the return type.
                    val writeAsString = method.getAnnotation(WriteAsString::class.java) != null

                    // Takes the object as a plain argument rather than as receiver, so it can be
                    // called on an instance from outside the closures.
                    valueRawGetMap[name] = { method.invoke(it) }
                    when {
                        writeAsString -> valueGetMap[name] = { method.invoke(this)?.toString() }
                        // Primitives, numbers and strings pass through unchanged; any other value
                        // is written with the reader of its runtime class, not of the declared
                        // return type.
                        type.isPrimitive || Number::class.java.isAssignableFrom(type) -> valueGetMap[name] =
                            { method.invoke(this) }
                        String::class.java.isAssignableFrom(type) -> valueGetMap[name] =
                            { method.invoke(this) }
                        else -> valueGetMap[name] = {
                            method.invoke(this)?.let { getReader(it.javaClass).writeObject(it) }
                        }
                    }
                }
            }

            // cleanup half methods
            valueGetMap.filterKeys { !valueSetMap.containsKey(it) }
                .keys.plus(valueSetMap.filterKeys { !valueGetMap.containsKey(it) && it != "parseRaw" }
                    .keys).forEach {
                    // Names found in only one of the two tables are dropped from both, so only
                    // readable and writable properties remain; parseRaw is kept without a getter,
                    // while "class" from getClass goes because it has no setter.
                    valueGetMap.remove(it)
                    valueSetMap.remove(it)
                }
            // Only instance fields that are not final become properties.
            c.fields.forEach { field ->
                if (Modifier.isStatic(field.modifiers) || Modifier.isFinal(field.modifiers)) {
                    return@forEach
                }
                val name = field.name

                // A getter or setter pair takes precedence over a public field with the same name.
                if (valueSetMap.containsKey(name) || valueGetMap.containsKey(name)) {
                    return@forEach
                }
                valueRawGetMap[name] = { field.get(it) }
                val writeAsString = field.getAnnotation(WriteAsString::class.java) != null

                val type = field.type
                // The WriteAsString getter is put in first; each branch below adds a getter only
                // when the field has no WriteAsString, so it is never replaced.
                if (writeAsString) {
                    valueGetMap[name] = { field.get(this)?.toString() }
                }
                when {
                    type.isPrimitive || Number::class.java.isAssignableFrom(type) -> {
                        // Same number conversion as the setter path; a null value leaves the field
                        // unchanged.
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "Primitive field value $name in $c"
                            if (param != null) {
                                val d: NumberRange? = field.getAnnotation(NumberRange::class.java)
                                if (d != null) {
                                    field.set(this,
                                        convertNumberTo(param, type, d.from, d.to))
                                } else {

                                    field.set(this, convertNumberTo(param, type))
                                }
                            }
                        }
                        if (!writeAsString) {
                            valueGetMap[name] = { field.get(this) }
                        }
                    }
                    String::class.java.isAssignableFrom(type) -> {
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "String value $name in $c"
                            field.set(this, param?.toString())
                        }
                        if (!writeAsString) {
                            valueGetMap[name] = { field.get(this) }
                        }
                    }
                    else -> {
                        // Unlike the method path, no type check runs before set; a value that does
                        // not fit fails inside Field.set with its own exception.
                        valueSetMap[name] = { param ->
                            currentParseValueForErrors = "Value $name in $c of type $type"
                            val obj = readObject(param, type)
                            field.set(this, obj)
                        }
                        if (!writeAsString) {
                            // Recurses with the reader of the runtime class of the field's current
                            // value.
                            valueGetMap[name] = {
                                field.get(this)?.let { getReader(it.javaClass).writeObject(it) }
                            }
                        }

                    }
                }
            }
            // Search for default values
            if (!java.lang.reflect.Modifier.isAbstract(c.modifiers)) {
                // Runs only for concrete classes, since defaults come from newInstance, and covers
                // every raw getter key, field keys included.
                for ((g, f) in valueRawGetMap) {
                    var simplifiedGet = g
                    // Getter keys were already stripped in the first pass, so this only changes
                    // names that still begin with get.
                    if (simplifiedGet.startsWith("get")) {
                        simplifiedGet = simplifiedGet.substring(3).decapitalize(Locale.ROOT)
                    }
                    val annotations: MutableList<Annotation> = mutableListOf()
                    c.methods.forEach { method ->
                        var methodName = method.name
                        if (methodName.startsWith("get") || methodName.startsWith("set")) {
                            // Text after a $ is cut off, so a method named like getFoo$suffix
                            // still matches the property foo.
                            methodName = methodName.substring(3).substringBefore("$").decapitalize(Locale.ROOT)
                        }
                        if (simplifiedGet == methodName) {
                            // Annotations are pooled from every matching getter and setter and
                            // from the same-named field, so Required on any of them counts.
                            annotations.addAll(method.annotations)
                        }
                    }
                    c.fields.firstOrNull { it.name == simplifiedGet }
                        ?.also { field -> annotations.also { it.addAll(field.annotations) } }

                    // Required properties get no default, so writeObject always writes them.
                    if (!annotations.any { it is Required }) {
                        var instance: T? = null
                        try {
                            // A new instance for each property; if construction fails, init
                            // returns here and no further defaults are recorded.
                            instance = c.newInstance()
                        } catch (exeption: Exception) {
                            exeption.printStackTrace()
                            return
                        }
                        try {
                            // Example: if a new instance has opacity 1.0, the default is 1.0, and
                            // an object whose opacity is still 1.0 writes no "opacity" key.
                            valueDefaultMap[simplifiedGet] = f.invoke(instance as T)
                        } catch (exception: InvocationTargetException) {
                            // Reading an unset lateinit property throws
                            // UninitializedPropertyAccessException, wrapped by reflection; that
                            // case is not printed and leaves no default, so the value is always
                            // written.
                            if (exception.targetException.javaClass !=
                                UninitializedPropertyAccessException::class.java) {
                                exception.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Picks the target by the lowercased simple name of c, so int and Double both match, and
         * Integer has its own case. Null or the text "null" gives null; a Boolean where a number
         * is needed, or a non-number, throws.
         */
        private fun convertNumberTo(o: Any?, c: Class<*>, d: Double = Double.MAX_VALUE * -1,
                                    d1: Double = Double.MAX_VALUE): Any? {
            return when (c.simpleName.lowercase()) {
                "boolean" -> return (o as Boolean)
                "double" -> if (o == null || o.toString() == "null") {
                    return null
                } else {
                    if (o is Number) {
                        val value = o.toDouble()
                        return value
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "int" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        // Number.toInt truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
                        o.toInt()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "byte" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        o.toByte()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "char" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        // The number is taken as a character code, so 65 becomes 'A'.
                        o.toInt().toChar()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "long" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        o.toLong()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "float" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        o.toFloat()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "short" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        o.toShort()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                "integer" -> if (o == null || o.toString() == "null") {
                    null
                } else {
                    if (o is Number) {
                        o.toInt()
                    } else if (o is Boolean) {
                        throw IllegalArgumentException("Boolean given, but Number required")
                    } else {
                        throw IllegalArgumentException(
                            "$currentParseValueForErrors is not a NumberType it's $o")
                    }
                }
                else -> if (o == null || o.toString() == "null") {
                    null
                } else if (o is Number) {
                    // A number aimed at a type not listed above, such as BigDecimal, is rejected
                    // rather than passed through.
                    throw IllegalArgumentException(
                        "$currentParseValueForErrors has a not supported Type ${c.simpleName.lowercase()}")
                } else if (o is Boolean) {
                    throw IllegalArgumentException("Boolean given, but Number required")
                } else {
                    throw IllegalArgumentException(
                        "$currentParseValueForErrors is not a NumberType it's $o")
                }
            }
        }

        /**
         * Input must be an ArrayList; the result is a typed array of c's component type, and each
         * element goes through readObject, so nested objects, enums and arrays work.
         */
        private fun readObjectArray(o: Any?, c: Class<*>): Array<Any?> {
            return (o as ArrayList<*>).let {
                val componentType = c.componentType
                    ?: throw RuntimeException(
                        "Configuration try to read Array without componentType $o")
                (java.lang.reflect.Array.newInstance(componentType, it.size) as Array<Any?>).apply {
                    for (index in it.indices) {
                        // Updated per element so an error names the index being read.
                        currentParseValueForErrors =
                            "A Array Value at index $index in ${this@ObjectReader.c} of type $c"
                        this[index] = readObject(it[index], componentType)
                    }
                }
            }
        }

        /**
         * Builds a primitive array from a list whose elements are Numbers, or Booleans for a
         * boolean array, converting each element like convertNumberTo does.
         */
        private fun readPrimaryArray(o: Any?, c: Class<*>): Any {
            return (o as ArrayList<*>).let { list ->
                val componentType = c.componentType
                    ?: throw RuntimeException(
                        "$currentParseValueForErrors try to read Array without componentType $o")
                // For primitive classes, Class.name is the keyword, such as "int" or "double".
                @Suppress("UNCHECKED_CAST")
                when (componentType.name) {
                    "double" -> DoubleArray(list.size) { (list[it] as Number).toDouble() }
                    "int" -> IntArray(list.size) { (list[it] as Number).toInt() }
                    "byte" -> ByteArray(list.size) { (list[it] as Number).toByte() }
                    "char" -> CharArray(list.size) { (list[it] as Number).toInt().toChar() }
                    "long" -> LongArray(list.size) { (list[it] as Number).toLong() }
                    "boolean" -> BooleanArray(list.size) { list[it] as Boolean }
                    "float" -> FloatArray(list.size) { (list[it] as Number).toFloat() }
                    "short" -> ShortArray(list.size) { (list[it] as Number).toShort() }
                    else -> throw RuntimeException(
                        "$currentParseValueForErrors can't convert native array of type: $c " +
                            "from value: $o")
                }

            }
        }

        /**
         * Picks a public method named parse, forValue or parseRaw. When several match, the fold
         * keeps the one whose declaring class is the same as or a subclass of the previous pick.
         * Only a thrown InvocationTargetException is caught; then null is returned and readObject
         * tries its other strategies.
         */
        fun readParsableTypes(o: Any?, type: Class<*>): Any? {

            try {
                (type.methods.fold(null as Method?) { prev, method ->
                    if (PARSE_METHODS.contains(method.name) &&
                        (prev == null || prev.declaringClass.isAssignableFrom(
                            method.declaringClass))) {
                        method
                    } else {
                        prev
                    }
                })?.apply {
                    // The input is passed unchanged when the parameter type is a supertype of the
                    // target type, as text when the parameter is a String, and as null otherwise.
                    val c = parameterTypes[0]
                    val value = if (c.isAssignableFrom(type)) o
                    else if (String::class.java.isAssignableFrom(c)) o?.toString()
                    else null

                    // A static parser's return value is the result; an instance method such as
                    // parseRaw fills a new instance, and that instance is returned instead.
                    return if (Modifier.isStatic(modifiers)) {
                        invoke(null, value)
                    } else {
                        val instance = type.newInstance()
                        invoke(instance, value)
                        instance
                    }
                }
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Strategies run in order: parse methods, null, arrays, a rejected List, enums, values
         * already of the right type, numbers by type name, then the class's own reader through
         * parseRaw or a map.
         */
        private fun readObject(o: Any?, c: Class<*>): Any? {
            // Check all Static Parser
            readParsableTypes(o, c)?.apply { return this }

            // Comes after the parsers, so a parser still gets the chance to turn null into a
            // value.
            if (o == null) return null

            if (c.isArray) {
                return c.componentType!!.let {
                    if (it.isPrimitive) {
                        readPrimaryArray(o, c)
                    } else {
                        readObjectArray(o, c)
                    }
                }

            } else if (List::class.java.isAssignableFrom(c)) {
                throw RuntimeException(
                    "List<> type is unsupported, use Array instead. readObject: $o, $c")
            } else if (c.isEnum) {
                // Example: "top-left" becomes TOP_LEFT and "a/b" becomes A_B; the match is on the
                // exact enum name.
                return o.toString().uppercase().replace("-", "_").replace("/", "_").let { key ->
                    (c.enumConstants as Array<out Enum<*>>).firstOrNull { it.name == key }
                        ?: throw IllegalArgumentException("No enum constant ${c.name}.$key") }
            } else if (c.isAssignableFrom(o.javaClass)) {
                // A value that is already of the target type is returned as it is.
                return o
            } else if (PRIMITIVE_NAMES.contains(c.simpleName.lowercase())) {
                return convertNumberTo(o, c)
            }
            // Look for a Object Mapper reader
            val reader = getReader(c)

            if (reader.hasParser) {
                return reader.readRaw(o)
            } else if (o is Map<*, *>) {
                // A nested map becomes an object of c through that class's reader.
                return reader.readObjectMap(o as Map<String, Any?>)
            }
            throw RuntimeException(
                "$currentParseValueForErrors = $o not convertible to $c, mapper not match.")
        }

        /**
         * Branches are checked in order: strings and WriteAsString classes, writeRaw, arrays,
         * lists, maps, numbers by type name, primitives, then a property map.
         */
        fun writeObject(o: Any?): Any? {
            if (o == null) return null
            if (String::class.java.isAssignableFrom(
                    c) || c.getAnnotation(WriteAsString::class.java) != null) {
                return o.toString()
            } else if (hasWriter) {
                return writeRaw(o as T)
            } else if (c.isArray) {
                // Arrays, primitive ones included since Array.get boxes, become Lists; each
                // element is written with the reader of its runtime class.
                return (0 until java.lang.reflect.Array.getLength(o)).map { java.lang.reflect.Array.get(o, it)?.let { v -> getReader(v.javaClass).writeObject(v) } }
            } else if (List::class.java.isAssignableFrom(c)) {
                return (o as List<*>).map { it?.let { getReader(it.javaClass).writeObject(it) } }
            } else if (Map::class.java.isAssignableFrom(c)) {
                val map = mutableMapOf<Any, Any?>()
                (o as Map<*, *>).entries.forEach { entry ->
                    map[getReader(entry.key!!.javaClass).writeObject(entry.key) as Any] =
                        entry.value?.let { getReader(it.javaClass).writeObject(it) }
                }
                return map
            } else if (PRIMITIVE_NAMES.contains(c.simpleName.lowercase())) {
                // Hint, not perfekt but it should be compatible with Pesdk
                return convertNumberTo(o, c)
            } else if (c.isPrimitive) {
                return o
            } else {
                // Property map: every remaining getter whose current value differs from the
                // recorded default.
                val m = mutableMapOf<String, Any?>()
                valueGetMap.entries.forEach {
                    // Compares the raw value with equals, before any conversion, so a converted
                    // output never hides a match.
                    if (valueDefaultMap.containsKey(it.key) &&
                        valueDefaultMap[it.key] == valueRawGetMap[it.key]?.invoke(o as T)) {
                        // value is default don't write
                    } else {
                        val res = it.value(o as T)
                        m[it.key] = res
                    }
                }
                return m
            }
        }

        /**
         * A static fromValue(Map) declared on the class itself wins. Without one, a no-arg
         * instance is filled key by key through setValue; unknown keys are ignored, and any
         * failure is printed and wrapped in a RuntimeException.
         */
        fun readObjectMap(hashMap: Map<String, Any?>): T {
            var instance: T? = null

            try {
                instance = c.getDeclaredMethod("fromValue", Map::class.java)
                    .invoke(null, hashMap) as T
            } catch (e: NoSuchMethodException) {
                try {
                    instance = c.newInstance() as T

                    hashMap.forEach { (any, value) ->
                        setValue(instance as T, any, value)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw RuntimeException()
                }

            }
            return instance as T
        }

        /**
         * The raw writeRaw result is written again with the reader of its runtime class, so a
         * String result ends up as that string.
         */
        fun writeRaw(o: T): Any? = o?.let { valueRawGetMap["writeRaw"]!!.invoke(o) }
            ?.let { getReader(it.javaClass).writeObject(it) }

        /**
         * Fills a new instance through the parseRaw setter closure; any exception is logged and
         * gives null, which readObject returns for that value.
         */
        fun readRaw(o: Any?): Any? {
            if (o == null) {
                return null
            }
            return try {
                val instance = c.newInstance()
                valueSetMap["parseRaw"]!!.invoke(instance, o)
                instance
            } catch (e: Exception) {
                Log.i("Tag", "${e.message} ${e.stackTrace}")
                null
            }
        }

        /**
         * Ids with no setter do nothing, so extra keys in the input are ignored.
         */
        fun setValue(o: T, id: String, value: Any?) {
            valueSetMap[id]?.invoke(o, value)
                ?: "Configuration contains unsupported value $id in $o: \n" +
                Trace.stackAll()
        }

        companion object {
            /**
             * Method names readParsableTypes treats as parsers.
             */
            private val PARSE_METHODS = arrayOf("parse", "forValue", "parseRaw")
            /**
             * Lowercased simple names; both int and integer are listed so that primitive int and
             * boxed Integer match, while the other boxed types match the keyword after
             * lowercasing.
             */
            private val PRIMITIVE_NAMES =
                arrayListOf("boolean", "byte", "short", "long", "char", "int", "integer", "double",
                    "float")
        }

    }

    fun parseUri(value: String): Uri {
        // A value without :// is taken to be a resource name.
        return if (!value.contains("://")) {
            val context = IMGLY.getAppContext()
            val resources = context.resources

            // Looked up as drawable first, then raw, then with no default type; getIdentifier
            // returns 0 when nothing matches.
            var resId = resources.getIdentifier(value, "drawable", context.packageName)

            if (resId == 0) resId = resources.getIdentifier(value, "raw", context.packageName)

            if (resId == 0) resId = resources.getIdentifier(value, null, context.packageName)

            if (resId != 0) {
                // A found resource id becomes a Uri through Decoder; a name that matched nothing
                // is parsed as it stands.
                Decoder.resourceToUri(resources, resId)
            } else {
                Uri.parse(value)
            }
        } else {
            // A value with a scheme separator is parsed directly.
            Uri.parse(value)
        }
    }
}
