// Stand-in for Glide's Key interface under its renamed name: the charset of cache-key bytes.
package ilIillI1iIll;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

public interface iiii1ll1I1iillll_2 {
    /** Key.CHARSET */
    Charset liiilI1llIiIll = Key.CHARSET;
}
