// Stand-in for the unserved com.zhihu.matisse library: the image engine that
// com.obvavel.payenergy.fragments.ProfileFragment hands to SelectionCreator.imageEngine. The
// stand-in picks through the system picker, which loads its own thumbnails, so the engine has
// nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
