package com.raltetia.core.di

/**
 * A small service locator: each module registers providers for its own classes, created once per
 * module on first use, and binds interfaces to the classes that implement them. Lookups a module
 * cannot answer go to the modules it was linked with.
 */
open class Module {
    private val providers = HashMap<String, Lazy<Any>>()
    private val bindings = HashMap<Class<*>, Class<*>>()
    private val linked = ArrayList<Module>()

    fun link(vararg modules: Module) {
        linked.addAll(modules)
    }

    fun <T : Any> provideModuleScoped(clazz: Class<T>, qualifier: String? = null, provider: Module.() -> T) {
        providers[key(clazz, qualifier)] = lazy { provider() }
    }

    inline fun <reified T : Any> provideModuleScoped(qualifier: String? = null, noinline provider: Module.() -> T) {
        provideModuleScoped(T::class.java, qualifier, provider)
    }

    fun bind(contract: Class<*>, implementation: Class<*>) {
        bindings[contract] = implementation
    }

    inline fun <reified I : Any, reified Impl : I> bind() {
        bind(I::class.java, Impl::class.java)
    }

    inline fun <reified T : Any> get(qualifier: String? = null): T = get(T::class.java, qualifier)

    fun <T : Any> get(clazz: Class<T>, qualifier: String? = null): T {
        @Suppress("UNCHECKED_CAST")
        return (find(clazz, qualifier, HashSet()) as T?)
            ?: throw IllegalStateException("No provider for ${clazz.name} ${qualifier.orEmpty()}")
    }

    private fun find(clazz: Class<*>, qualifier: String?, visited: MutableSet<Module>): Any? {
        if (!visited.add(this)) return null
        providers[key(clazz, qualifier)]?.let { return it.value }
        bindings[clazz]?.let { implementation ->
            find(implementation, qualifier, HashSet())?.let { return it }
        }
        for (module in linked) {
            module.find(clazz, qualifier, visited)?.let { return it }
        }
        return null
    }

    private fun key(clazz: Class<*>, qualifier: String?): String = clazz.name + "#" + qualifier.orEmpty()
}
