package com.melsatra.graphicpath;

public final class R {

    private R() {
    }

    public static final class attr {
        
        private attr() {
        }
        
        /**
         * 使用 TextureView 还是 GLSurfaceView 渲染绘图路径
         */
        public static final int useTextureView = 0x7f0409d0;
    }

    public static final class string {
        
        private string() {
        }
        
        public static final int app_name = 0x7f14005a;
    }

    public static final class styleable {
        
        private styleable() {
        }
        
        public static final int[] GraphicView = {
                0x7f0409d0  // attr.useTextureView
        };
        
        public static final int GraphicView_useTextureView = 0x00000000;
        
    }
}
