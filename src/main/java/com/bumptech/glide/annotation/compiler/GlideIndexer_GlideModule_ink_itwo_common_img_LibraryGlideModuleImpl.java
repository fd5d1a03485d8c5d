/*
 * Empty class whose Glide @Index annotation records the one library module named in it, so Glide's
 * annotation processing can find it.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
    modules = "ink.itwo.common.img.LibraryGlideModuleImpl"
)
public class GlideIndexer_GlideModule_ink_itwo_common_img_LibraryGlideModuleImpl {

}
