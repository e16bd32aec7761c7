package app.network.config

object ConfigMapper {

    /**
     * The selected environment, or the first one when the selection is out of range. A config
     * without any environment is rejected with IllegalArgumentException.
     */
    @JvmStatic
    fun toCurrentEnv(completeConfig: BaseConfig): Env {
        val envs = completeConfig.configList
        // getOrNull also covers a negative selection: with selected -1 or past the end, the first
        // environment is used.
        return envs.getOrNull(completeConfig.selected)
                ?: envs.firstOrNull()
                ?: throw IllegalArgumentException("Config '${completeConfig.name}' has no environment")
    }
}
