package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the data-binding
 * compiler writes it into the application module); it chains the module mappers, and each of them
 * brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvato.lib_base.DataBinderMapperImpl());
        addMapper(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
        addMapper(new com.dorvevo.module_wallpaper_tools.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_haibaohome2536.DataBinderMapperImpl());
        addMapper(new com.example.module_ly_homebianji.DataBinderMapperImpl());
        addMapper(new com.example.module_dyk_forth.DataBinderMapperImpl());
        addMapper(new com.example.module_ly_three.DataBinderMapperImpl());
        addMapper(new com.example.module_dyk_host.DataBinderMapperImpl());
    }
}
