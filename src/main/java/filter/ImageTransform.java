package filter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Cover pictures fill their frame: scaled and cropped to the centre.
 */
public class ImageTransform extends CenterCrop {
}
