package com.elvivan.start;

public final class R {
  public static final class drawable {
    public static final int iddsmaazgkcg158 = 0x7f0802b6;

    public static final int iddsmabotjxh205 = 0x7f0802b7;

    public static final int iddsmaevqblk271 = 0x7f0802b8;

    public static final int iddsmahhadsn356 = 0x7f0802b9;

    public static final int iddsmahjsujl295 = 0x7f0802ba;

    public static final int iddsmakmwqcj236 = 0x7f0802bb;

    public static final int iddsmamehgbp391 = 0x7f0802bc;

    public static final int iddsmamrtpko374 = 0x7f0802bd;

    public static final int iddsmanhrfpj249 = 0x7f0802be;

    public static final int iddsmanjpzmn350 = 0x7f0802bf;

    public static final int iddsmapzqgvg177 = 0x7f0802c0;

    public static final int iddsmatvdbjm321 = 0x7f0802c1;

    public static final int iddsmavezjqi224 = 0x7f0802c2;

    public static final int iddsmawppppn353 = 0x7f0802c3;

    public static final int iddsmawwgwre121 = 0x7f0802c4;

    public static final int iddsmaypwujg165 = 0x7f0802c5;

    public static final int iddsmbbbvgto383 = 0x7f0802c6;

    public static final int iddsmbdevgwd100 = 0x7f0802c7;

    public static final int iddsmbgfimdj237 = 0x7f0802c8;

    public static final int iddsmbhfhogc58 = 0x7f0802c9;

    public static final int iddsmbkgjfpi223 = 0x7f0802ca;

    public static final int iddsmbmbshkc62 = 0x7f0802cb;

    public static final int iddsmbmdplhn345 = 0x7f0802cc;

    public static final int iddsmbpscybf131 = 0x7f0802cd;

    public static final int iddsmbqhaeaj234 = 0x7f0802ce;

    public static final int iddsmbrxyff5 = 0x7f0802cf;

    public static final int iddsmbslmizj259 = 0x7f0802d0;

    public static final int iddsmbttttdb29 = 0x7f0802d1;

    public static final int iddsmbtznowk282 = 0x7f0802d2;

    public static final int iddsmbujnqyn362 = 0x7f0802d3;

    public static final int iddsmbxztzai208 = 0x7f0802d4;

    public static final int iddsmbykzlfd83 = 0x7f0802d5;

    public static final int iddsmcceisvb47 = 0x7f0802d6;

    public static final int iddsmcdbkbxl309 = 0x7f0802d7;

    public static final int iddsmcfllhph197 = 0x7f0802d8;

    public static final int iddsmchcvumd90 = 0x7f0802d9;

    public static final int iddsmchonbdk263 = 0x7f0802da;

    public static final int iddsmcmntdyd102 = 0x7f0802db;

    public static final int iddsmcpenimg168 = 0x7f0802dc;

    public static final int iddsmcqehzvd99 = 0x7f0802dd;

    public static final int iddsmctlmghl293 = 0x7f0802de;

    public static final int iddsmctrurop404 = 0x7f0802df;

    public static final int iddsmcweyalj245 = 0x7f0802e0;

    public static final int iddsmcwormeg160 = 0x7f0802e1;

    public static final int iddsmcyssxyc76 = 0x7f0802e2;

    public static final int iddsmczhmdjk269 = 0x7f0802e3;

    public static final int iddsmdaejyvj255 = 0x7f0802e4;

    public static final int iddsmdazqivm333 = 0x7f0802e5;

    public static final int iddsmdbrvrgk266 = 0x7f0802e6;

    public static final int iddsmdeozxrp407 = 0x7f0802e7;

    public static final int iddsmdfsvspo379 = 0x7f0802e8;

    public static final int iddsmdgwecg6 = 0x7f0802e9;

    public static final int iddsmdhfdgbl287 = 0x7f0802ea;

    public static final int iddsmdhrwqhi215 = 0x7f0802eb;

    public static final int iddsmdjnqdj9 = 0x7f0802ec;

    public static final int iddsmdkgtimh194 = 0x7f0802ed;

    public static final int iddsmdmcyxff135 = 0x7f0802ee;

    public static final int iddsmdnlqyyf154 = 0x7f0802ef;

    public static final int iddsmdpvoudd81 = 0x7f0802f0;

    public static final int iddsmdqkxhlf141 = 0x7f0802f1;

    public static final int iddsmdqvuerf147 = 0x7f0802f2;

    public static final int iddsmdrynbrk277 = 0x7f0802f3;

    public static final int iddsmdxhsnio372 = 0x7f0802f4;

    public static final int iddsmeamztbo365 = 0x7f0802f5;

    public static final int iddsmeaqajw22 = 0x7f0802f6;

    public static final int iddsmeatxmmp402 = 0x7f0802f7;

    public static final int iddsmebsiysf148 = 0x7f0802f8;

    public static final int iddsmecegaho371 = 0x7f0802f9;

    public static final int iddsmedoews18 = 0x7f0802fa;

    public static final int iddsmeggkcgh188 = 0x7f0802fb;

    public static final int iddsmegymqah182 = 0x7f0802fc;

    public static final int iddsmegyvwjh191 = 0x7f0802fd;

    public static final int iddsmehtoyjc61 = 0x7f0802fe;

    public static final int iddsmeirunap390 = 0x7f0802ff;

    public static final int iddsmejrupdo367 = 0x7f080300;

    public static final int iddsmelkpfnl299 = 0x7f080301;

    public static final int iddsmelzhumf142 = 0x7f080302;

    public static final int iddsmenltrkj244 = 0x7f080303;

    public static final int iddsmeqkomsc70 = 0x7f080304;

    public static final int iddsmeqqzkum332 = 0x7f080305;

    public static final int iddsmerovipk275 = 0x7f080306;

    public static final int iddsmeulhxp15 = 0x7f080307;

    public static final int iddsmeuzxscb28 = 0x7f080308;

    public static final int iddsmevhoufb31 = 0x7f080309;

    public static final int iddsmewftpqj250 = 0x7f08030a;

    public static final int iddsmezjesoi222 = 0x7f08030b;

    public static final int iddsmfcaqwtf149 = 0x7f08030c;

    public static final int iddsmfeeqdjd87 = 0x7f08030d;

    public static final int iddsmfeuyhrm329 = 0x7f08030e;

    public static final int iddsmfgxewtj253 = 0x7f08030f;

    public static final int iddsmfiayhic60 = 0x7f080310;

    public static final int iddsmfjehjfc57 = 0x7f080311;

    public static final int iddsmfmomezd103 = 0x7f080312;

    public static final int iddsmfnipzli219 = 0x7f080313;

    public static final int iddsmfohnzwh204 = 0x7f080314;

    public static final int iddsmfqbkyri225 = 0x7f080315;

    public static final int iddsmfrmmtcf132 = 0x7f080316;

    public static final int iddsmfrwybqf146 = 0x7f080317;

    public static final int iddsmfsepmsd96 = 0x7f080318;

    public static final int iddsmfwetvij242 = 0x7f080319;

    public static final int iddsmfwtfzuk280 = 0x7f08031a;

    public static final int iddsmgaidpmm324 = 0x7f08031b;

    public static final int iddsmgaljbel290 = 0x7f08031c;

    public static final int iddsmgamnwac52 = 0x7f08031d;

    public static final int iddsmgamrca0 = 0x7f08031e;

    public static final int iddsmgawgeek264 = 0x7f08031f;

    public static final int iddsmgbmqcib34 = 0x7f080320;

    public static final int iddsmgbomdrb43 = 0x7f080321;

    public static final int iddsmgdrytvk281 = 0x7f080322;

    public static final int iddsmgduyahf137 = 0x7f080323;

    public static final int iddsmgezzxkn348 = 0x7f080324;

    public static final int iddsmgfpeaxe127 = 0x7f080325;

    public static final int iddsmgjjqffk265 = 0x7f080326;

    public static final int iddsmgjtrksh200 = 0x7f080327;

    public static final int iddsmgmyqjao364 = 0x7f080328;

    public static final int iddsmgolafml298 = 0x7f080329;

    public static final int iddsmgpxrnuh202 = 0x7f08032a;

    public static final int iddsmgquehwb48 = 0x7f08032b;

    public static final int iddsmgqwaeid86 = 0x7f08032c;

    public static final int iddsmgrpdzne117 = 0x7f08032d;

    public static final int iddsmgusbjoo378 = 0x7f08032e;

    public static final int iddsmgxejsef134 = 0x7f08032f;

    public static final int iddsmhbsvit19 = 0x7f080330;

    public static final int iddsmhcxjqzi233 = 0x7f080331;

    public static final int iddsmheloyvc73 = 0x7f080332;

    public static final int iddsmhfaqukf140 = 0x7f080333;

    public static final int iddsmhgfjxjp399 = 0x7f080334;

    public static final int iddsmhgivgab26 = 0x7f080335;

    public static final int iddsmhgsommi220 = 0x7f080336;

    public static final int iddsmhkvydkl296 = 0x7f080337;

    public static final int iddsmhnanwbb27 = 0x7f080338;

    public static final int iddsmhqpskki218 = 0x7f080339;

    public static final int iddsmhtuybwg178 = 0x7f08033a;

    public static final int iddsmhuzowld89 = 0x7f08033b;

    public static final int iddsmhwnbgkb36 = 0x7f08033c;

    public static final int iddsmhwvckob40 = 0x7f08033d;

    public static final int iddsmhzpnsug176 = 0x7f08033e;

    public static final int iddsmhzxlsnc65 = 0x7f08033f;

    public static final int iddsmiaxffhm319 = 0x7f080340;

    public static final int iddsmibghazo389 = 0x7f080341;

    public static final int iddsmidxlzgb32 = 0x7f080342;

    public static final int iddsmiimfhie112 = 0x7f080343;

    public static final int iddsmikcqdqn354 = 0x7f080344;

    public static final int iddsmikmkhwf152 = 0x7f080345;

    public static final int iddsmilmdtc2 = 0x7f080346;

    public static final int iddsmilrcbce106 = 0x7f080347;

    public static final int iddsmimbghdm315 = 0x7f080348;

    public static final int iddsmisaajzf155 = 0x7f080349;

    public static final int iddsmivtokwi230 = 0x7f08034a;

    public static final int iddsmixksjqh198 = 0x7f08034b;

    public static final int iddsmiyklmqp406 = 0x7f08034c;

    public static final int iddsmjcljjgf136 = 0x7f08034d;

    public static final int iddsmjdgvqrh199 = 0x7f08034e;

    public static final int iddsmjdwjylb37 = 0x7f08034f;

    public static final int iddsmjelifyk284 = 0x7f080350;

    public static final int iddsmjfgjqnp403 = 0x7f080351;

    public static final int iddsmjhwuvch184 = 0x7f080352;

    public static final int iddsmjiinmhp397 = 0x7f080353;

    public static final int iddsmjktyavi229 = 0x7f080354;

    public static final int iddsmjldfxfo369 = 0x7f080355;

    public static final int iddsmjmhhkye128 = 0x7f080356;

    public static final int iddsmjnnjrun358 = 0x7f080357;

    public static final int iddsmjokgvnj247 = 0x7f080358;

    public static final int iddsmjosdzxj257 = 0x7f080359;

    public static final int iddsmjpndaud98 = 0x7f08035a;

    public static final int iddsmjpsyrkk270 = 0x7f08035b;

    public static final int iddsmjvrirgd84 = 0x7f08035c;

    public static final int iddsmjxiummb38 = 0x7f08035d;

    public static final int iddsmjxwtkem316 = 0x7f08035e;

    public static final int iddsmjyngqvo385 = 0x7f08035f;

    public static final int iddsmjznkwfj239 = 0x7f080360;

    public static final int iddsmkadvadi211 = 0x7f080361;

    public static final int iddsmkcrbscc54 = 0x7f080362;

    public static final int iddsmkdouizk285 = 0x7f080363;

    public static final int iddsmkfhsxsg174 = 0x7f080364;

    public static final int iddsmkgcjdh7 = 0x7f080365;

    public static final int iddsmkgtmxq16 = 0x7f080366;

    public static final int iddsmklvqhze129 = 0x7f080367;

    public static final int iddsmklwgudf133 = 0x7f080368;

    public static final int iddsmklxhaln349 = 0x7f080369;

    public static final int iddsmknswmtc71 = 0x7f08036a;

    public static final int iddsmknsyebh183 = 0x7f08036b;

    public static final int iddsmkomkiei212 = 0x7f08036c;

    public static final int iddsmksoekqc68 = 0x7f08036d;

    public static final int iddsmkxsyiig164 = 0x7f08036e;

    public static final int iddsmlccqiee108 = 0x7f08036f;

    public static final int iddsmlezvmsi226 = 0x7f080370;

    public static final int iddsmljhhlse122 = 0x7f080371;

    public static final int iddsmljquwod92 = 0x7f080372;

    public static final int iddsmlldncuf150 = 0x7f080373;

    public static final int iddsmllwpljo373 = 0x7f080374;

    public static final int iddsmlsanlrj251 = 0x7f080375;

    public static final int iddsmlvgxayi232 = 0x7f080376;

    public static final int iddsmlvlxjtn357 = 0x7f080377;

    public static final int iddsmlxlilwl308 = 0x7f080378;

    public static final int iddsmlyrdpzc77 = 0x7f080379;

    public static final int iddsmlzljwti227 = 0x7f08037a;

    public static final int iddsmmbkfwge110 = 0x7f08037b;

    public static final int iddsmmczedjb35 = 0x7f08037c;

    public static final int iddsmmfxvzfh187 = 0x7f08037d;

    public static final int iddsmmirklul306 = 0x7f08037e;

    public static final int iddsmmkednci210 = 0x7f08037f;

    public static final int iddsmmkkrhbk261 = 0x7f080380;

    public static final int iddsmmkudscm314 = 0x7f080381;

    public static final int iddsmmmqaqeb30 = 0x7f080382;

    public static final int iddsmmncaztp409 = 0x7f080383;

    public static final int iddsmmphizxd101 = 0x7f080384;

    public static final int iddsmmtdxihe111 = 0x7f080385;

    public static final int iddsmmukunlm323 = 0x7f080386;

    public static final int iddsmmwkklyg180 = 0x7f080387;

    public static final int iddsmmyeeoaf130 = 0x7f080388;

    public static final int iddsmmyohqmo376 = 0x7f080389;

    public static final int iddsmmzbbong169 = 0x7f08038a;

    public static final int iddsmnbndfmc64 = 0x7f08038b;

    public static final int iddsmnbpsfbe105 = 0x7f08038c;

    public static final int iddsmndferad78 = 0x7f08038d;

    public static final int iddsmnevxhfi213 = 0x7f08038e;

    public static final int iddsmngrejed82 = 0x7f08038f;

    public static final int iddsmnheudgn344 = 0x7f080390;

    public static final int iddsmnhqnuql302 = 0x7f080391;

    public static final int iddsmnilrtro381 = 0x7f080392;

    public static final int iddsmnobybso382 = 0x7f080393;

    public static final int iddsmnudnvzl311 = 0x7f080394;

    public static final int iddsmnwczrtb45 = 0x7f080395;

    public static final int iddsmnxitsep394 = 0x7f080396;

    public static final int iddsmnxrtzoe118 = 0x7f080397;

    public static final int iddsmocbylkh192 = 0x7f080398;

    public static final int iddsmoeytwje113 = 0x7f080399;

    public static final int iddsmofjwmwm334 = 0x7f08039a;

    public static final int iddsmofyjlkd88 = 0x7f08039b;

    public static final int iddsmogquifm317 = 0x7f08039c;

    public static final int iddsmohupnbc53 = 0x7f08039d;

    public static final int iddsmoprisnd91 = 0x7f08039e;

    public static final int iddsmornltb1 = 0x7f08039f;

    public static final int iddsmossrkdl289 = 0x7f0803a0;

    public static final int iddsmovguejn347 = 0x7f0803a1;

    public static final int iddsmoxjxbgj240 = 0x7f0803a2;

    public static final int iddsmoybzaxm335 = 0x7f0803a3;

    public static final int iddsmozqfgo14 = 0x7f0803a4;

    public static final int iddsmpaebyeh186 = 0x7f0803a5;

    public static final int iddsmpauokfn343 = 0x7f0803a6;

    public static final int iddsmpbjzuqo380 = 0x7f0803a7;

    public static final int iddsmpbrkwak260 = 0x7f0803a8;

    public static final int iddsmphcsxdg159 = 0x7f0803a9;

    public static final int iddsmphxsmqd94 = 0x7f0803aa;

    public static final int iddsmphzqzgp396 = 0x7f0803ab;

    public static final int iddsmphztvyb50 = 0x7f0803ac;

    public static final int iddsmpiwyzd3 = 0x7f0803ad;

    public static final int iddsmpjifpe4 = 0x7f0803ae;

    public static final int iddsmpkfissl304 = 0x7f0803af;

    public static final int iddsmplwpplh193 = 0x7f0803b0;

    public static final int iddsmpmwjwmj246 = 0x7f0803b1;

    public static final int iddsmpnrviub46 = 0x7f0803b2;

    public static final int iddsmppqpeen342 = 0x7f0803b3;

    public static final int iddsmpqhkhil294 = 0x7f0803b4;

    public static final int iddsmpqluyji217 = 0x7f0803b5;

    public static final int iddsmpuijnlg167 = 0x7f0803b6;

    public static final int iddsmpvmfoxn361 = 0x7f0803b7;

    public static final int iddsmpyknqbm313 = 0x7f0803b8;

    public static final int iddsmpzjbsok274 = 0x7f0803b9;

    public static final int iddsmqagiunn351 = 0x7f0803ba;

    public static final int iddsmqcgqxih190 = 0x7f0803bb;

    public static final int iddsmqepuxll297 = 0x7f0803bc;

    public static final int iddsmqidxbhj241 = 0x7f0803bd;

    public static final int iddsmqiizbhc59 = 0x7f0803be;

    public static final int iddsmqjasuhb33 = 0x7f0803bf;

    public static final int iddsmqjnjgcn340 = 0x7f0803c0;

    public static final int iddsmqlppktm331 = 0x7f0803c1;

    public static final int iddsmqmlucxf153 = 0x7f0803c2;

    public static final int iddsmqprgkoc66 = 0x7f0803c3;

    public static final int iddsmqrmboip398 = 0x7f0803c4;

    public static final int iddsmqrrcnom326 = 0x7f0803c5;

    public static final int iddsmqtbiscd80 = 0x7f0803c6;

    public static final int iddsmqvjcyhd85 = 0x7f0803c7;

    public static final int iddsmqvvevvf151 = 0x7f0803c8;

    public static final int iddsmqxqjnde107 = 0x7f0803c9;

    public static final int iddsmqyfzixb49 = 0x7f0803ca;

    public static final int iddsmqztncog170 = 0x7f0803cb;

    public static final int iddsmrjafphg163 = 0x7f0803cc;

    public static final int iddsmrmmkzte123 = 0x7f0803cd;

    public static final int iddsmrotjmrd95 = 0x7f0803ce;

    public static final int iddsmrpdmucp392 = 0x7f0803cf;

    public static final int iddsmrrpbzy24 = 0x7f0803d0;

    public static final int iddsmrrupezn363 = 0x7f0803d1;

    public static final int iddsmrupylue124 = 0x7f0803d2;

    public static final int iddsmrvfvtdh185 = 0x7f0803d3;

    public static final int iddsmrvgdyx23 = 0x7f0803d4;

    public static final int iddsmrxoacvn359 = 0x7f0803d5;

    public static final int iddsmsbaljke114 = 0x7f0803d6;

    public static final int iddsmsdlgjuj254 = 0x7f0803d7;

    public static final int iddsmshbbzoj248 = 0x7f0803d8;

    public static final int iddsmsjkqghh189 = 0x7f0803d9;

    public static final int iddsmsksiudn341 = 0x7f0803da;

    public static final int iddsmssbpmbn339 = 0x7f0803db;

    public static final int iddsmsvqmiii216 = 0x7f0803dc;

    public static final int iddsmszautno377 = 0x7f0803dd;

    public static final int iddsmtayzsae104 = 0x7f0803de;

    public static final int iddsmtbsyhme116 = 0x7f0803df;

    public static final int iddsmtczpzoh196 = 0x7f0803e0;

    public static final int iddsmtdnpzmk272 = 0x7f0803e1;

    public static final int iddsmtffkszb51 = 0x7f0803e2;

    public static final int iddsmtfqrapm327 = 0x7f0803e3;

    public static final int iddsmtjhugyl310 = 0x7f0803e4;

    public static final int iddsmtkdybgg162 = 0x7f0803e5;

    public static final int iddsmtlppjpb41 = 0x7f0803e6;

    public static final int iddsmtmxukve125 = 0x7f0803e7;

    public static final int iddsmtnexseo368 = 0x7f0803e8;

    public static final int iddsmtnxerdc55 = 0x7f0803e9;

    public static final int iddsmturkxyo388 = 0x7f0803ea;

    public static final int iddsmtuzwfvh203 = 0x7f0803eb;

    public static final int iddsmtxhtqim320 = 0x7f0803ec;

    public static final int iddsmtyjvmnh195 = 0x7f0803ed;

    public static final int iddsmtzhwln13 = 0x7f0803ee;

    public static final int iddsmuaasmkg166 = 0x7f0803ef;

    public static final int iddsmubckpni221 = 0x7f0803f0;

    public static final int iddsmucdupkp400 = 0x7f0803f1;

    public static final int iddsmudafrwc74 = 0x7f0803f2;

    public static final int iddsmudmtpfe109 = 0x7f0803f3;

    public static final int iddsmuligcej238 = 0x7f0803f4;

    public static final int iddsmulijepl301 = 0x7f0803f5;

    public static final int iddsmulnifol300 = 0x7f0803f6;

    public static final int iddsmumquslo375 = 0x7f0803f7;

    public static final int iddsmunkrhtk279 = 0x7f0803f8;

    public static final int iddsmuqjhcsm330 = 0x7f0803f9;

    public static final int iddsmuudoxbg157 = 0x7f0803fa;

    public static final int iddsmuvhnpdp393 = 0x7f0803fb;

    public static final int iddsmuystqnf143 = 0x7f0803fc;

    public static final int iddsmuzzydbd79 = 0x7f0803fd;

    public static final int iddsmvaeivcl288 = 0x7f0803fe;

    public static final int iddsmvcgkbnk273 = 0x7f0803ff;

    public static final int iddsmvclbagm318 = 0x7f080400;

    public static final int iddsmvhcgstg175 = 0x7f080401;

    public static final int iddsmviugman338 = 0x7f080402;

    public static final int iddsmvllxgnb39 = 0x7f080403;

    public static final int iddsmvmtjpxc75 = 0x7f080404;

    public static final int iddsmvnevzag156 = 0x7f080405;

    public static final int iddsmvrpbwhk267 = 0x7f080406;

    public static final int iddsmvseedam312 = 0x7f080407;

    public static final int iddsmvsjkvsj252 = 0x7f080408;

    public static final int iddsmvterstd97 = 0x7f080409;

    public static final int iddsmvuazego370 = 0x7f08040a;

    public static final int iddsmvzckpr17 = 0x7f08040b;

    public static final int iddsmwcifjin346 = 0x7f08040c;

    public static final int iddsmweedkzh207 = 0x7f08040d;

    public static final int iddsmwgljesk278 = 0x7f08040e;

    public static final int iddsmwgtsfk10 = 0x7f08040f;

    public static final int iddsmwhpdixo387 = 0x7f080410;

    public static final int iddsmwidoaif138 = 0x7f080411;

    public static final int iddsmwnduayh206 = 0x7f080412;

    public static final int iddsmwqmfwlp401 = 0x7f080413;

    public static final int iddsmwqohlfg161 = 0x7f080414;

    public static final int iddsmwrleprc69 = 0x7f080415;

    public static final int iddsmwtqzqwo386 = 0x7f080416;

    public static final int iddsmwtwuynm325 = 0x7f080417;

    public static final int iddsmwvfymjf139 = 0x7f080418;

    public static final int iddsmwvkaaik268 = 0x7f080419;

    public static final int iddsmwwgmqv21 = 0x7f08041a;

    public static final int iddsmwwtywi8 = 0x7f08041b;

    public static final int iddsmxbegruc72 = 0x7f08041c;

    public static final int iddsmxbgfwrg173 = 0x7f08041d;

    public static final int iddsmxcjetui228 = 0x7f08041e;

    public static final int iddsmxckrcsp408 = 0x7f08041f;

    public static final int iddsmxehbtfp395 = 0x7f080420;

    public static final int iddsmxgaoepc67 = 0x7f080421;

    public static final int iddsmxgfxckm322 = 0x7f080422;

    public static final int iddsmxglwgon352 = 0x7f080423;

    public static final int iddsmxgyzsl11 = 0x7f080424;

    public static final int iddsmxhwreu20 = 0x7f080425;

    public static final int iddsmxjrnptl305 = 0x7f080426;

    public static final int iddsmxkkkgqk276 = 0x7f080427;

    public static final int iddsmxkxgmwn360 = 0x7f080428;

    public static final int iddsmxqtftpp405 = 0x7f080429;

    public static final int iddsmxuaoisb44 = 0x7f08042a;

    public static final int iddsmxvyytqg172 = 0x7f08042b;

    public static final int iddsmxxaiurn355 = 0x7f08042c;

    public static final int iddsmxzzgpyj258 = 0x7f08042d;

    public static final int iddsmyawmrxi231 = 0x7f08042e;

    public static final int iddsmybngfle115 = 0x7f08042f;

    public static final int iddsmydstupg171 = 0x7f080430;

    public static final int iddsmyeqlmz25 = 0x7f080431;

    public static final int iddsmyiaqugl292 = 0x7f080432;

    public static final int iddsmyiicgym336 = 0x7f080433;

    public static final int iddsmyjokcwe126 = 0x7f080434;

    public static final int iddsmyjwymwj256 = 0x7f080435;

    public static final int iddsmyjynlzm337 = 0x7f080436;

    public static final int iddsmykgdvm12 = 0x7f080437;

    public static final int iddsmylcfmbj235 = 0x7f080438;

    public static final int iddsmylhjtpd93 = 0x7f080439;

    public static final int iddsmyllebgi214 = 0x7f08043a;

    public static final int iddsmylrskpe119 = 0x7f08043b;

    public static final int iddsmylyvoco366 = 0x7f08043c;

    public static final int iddsmynkeyxg179 = 0x7f08043d;

    public static final int iddsmyocjeuo384 = 0x7f08043e;

    public static final int iddsmyowgiqe120 = 0x7f08043f;

    public static final int iddsmypqmtrl303 = 0x7f080440;

    public static final int iddsmytiobjj243 = 0x7f080441;

    public static final int iddsmyvlvbfl291 = 0x7f080442;

    public static final int iddsmyzhbhlc63 = 0x7f080443;

    public static final int iddsmyzjhtvl307 = 0x7f080444;

    public static final int iddsmzbozhqb42 = 0x7f080445;

    public static final int iddsmzbpbkxk283 = 0x7f080446;

    public static final int iddsmzgalyck262 = 0x7f080447;

    public static final int iddsmzjtiiqm328 = 0x7f080448;

    public static final int iddsmzkbpfal286 = 0x7f080449;

    public static final int iddsmznrvaec56 = 0x7f08044a;

    public static final int iddsmzogmubi209 = 0x7f08044b;

    public static final int iddsmzqcsoof144 = 0x7f08044c;

    public static final int iddsmzsbwlpf145 = 0x7f08044d;

    public static final int iddsmztdqkzg181 = 0x7f08044e;

    public static final int iddsmzvqvdth201 = 0x7f08044f;

    private drawable() {}
  }

  public static final class id {
    public static final int tv_text_abxxgf = 0x7f0a09ee;

    public static final int tv_text_ajjmwq = 0x7f0a09ef;

    public static final int tv_text_ajzudv = 0x7f0a09f0;

    public static final int tv_text_aldztf = 0x7f0a09f1;

    public static final int tv_text_alivki = 0x7f0a09f2;

    public static final int tv_text_apkubu = 0x7f0a09f3;

    public static final int tv_text_aqgoog = 0x7f0a09f4;

    public static final int tv_text_aqnrkt = 0x7f0a09f5;

    public static final int tv_text_avypdb = 0x7f0a09f6;

    public static final int tv_text_axmiuw = 0x7f0a09f7;

    public static final int tv_text_ayavxw = 0x7f0a09f8;

    public static final int tv_text_aysdzz = 0x7f0a09f9;

    public static final int tv_text_bamlwq = 0x7f0a09fa;

    public static final int tv_text_bcghtv = 0x7f0a09fb;

    public static final int tv_text_bemxvg = 0x7f0a09fc;

    public static final int tv_text_bizjij = 0x7f0a09fd;

    public static final int tv_text_bjfjel = 0x7f0a09fe;

    public static final int tv_text_blojea = 0x7f0a09ff;

    public static final int tv_text_brzpko = 0x7f0a0a00;

    public static final int tv_text_buigzh = 0x7f0a0a01;

    public static final int tv_text_bvtins = 0x7f0a0a02;

    public static final int tv_text_ccwaka = 0x7f0a0a03;

    public static final int tv_text_cddjhu = 0x7f0a0a04;

    public static final int tv_text_ceikhu = 0x7f0a0a05;

    public static final int tv_text_cevwiu = 0x7f0a0a06;

    public static final int tv_text_chcgph = 0x7f0a0a07;

    public static final int tv_text_chgrfm = 0x7f0a0a08;

    public static final int tv_text_cifaex = 0x7f0a0a09;

    public static final int tv_text_cksfbi = 0x7f0a0a0a;

    public static final int tv_text_crhbxi = 0x7f0a0a0b;

    public static final int tv_text_ctwnzv = 0x7f0a0a0c;

    public static final int tv_text_cuawex = 0x7f0a0a0d;

    public static final int tv_text_cuvowo = 0x7f0a0a0e;

    public static final int tv_text_cvmuzl = 0x7f0a0a0f;

    public static final int tv_text_cyzdxh = 0x7f0a0a10;

    public static final int tv_text_cznhja = 0x7f0a0a11;

    public static final int tv_text_czqyrt = 0x7f0a0a12;

    public static final int tv_text_czzxio = 0x7f0a0a13;

    public static final int tv_text_ddrsij = 0x7f0a0a14;

    public static final int tv_text_dgoorn = 0x7f0a0a15;

    public static final int tv_text_digjpo = 0x7f0a0a16;

    public static final int tv_text_dlszfo = 0x7f0a0a17;

    public static final int tv_text_docjus = 0x7f0a0a18;

    public static final int tv_text_dphwhn = 0x7f0a0a19;

    public static final int tv_text_dqerxx = 0x7f0a0a1a;

    public static final int tv_text_drzgnv = 0x7f0a0a1b;

    public static final int tv_text_dydyqn = 0x7f0a0a1c;

    public static final int tv_text_dyzboa = 0x7f0a0a1d;

    public static final int tv_text_dzqudk = 0x7f0a0a1e;

    public static final int tv_text_dzuljj = 0x7f0a0a1f;

    public static final int tv_text_dzvbwj = 0x7f0a0a20;

    public static final int tv_text_edfslp = 0x7f0a0a21;

    public static final int tv_text_edhofj = 0x7f0a0a22;

    public static final int tv_text_eiezix = 0x7f0a0a23;

    public static final int tv_text_ejwuge = 0x7f0a0a24;

    public static final int tv_text_ekccaz = 0x7f0a0a25;

    public static final int tv_text_elajch = 0x7f0a0a26;

    public static final int tv_text_eloiuf = 0x7f0a0a27;

    public static final int tv_text_ewbmqt = 0x7f0a0a28;

    public static final int tv_text_fapidp = 0x7f0a0a29;

    public static final int tv_text_farwxw = 0x7f0a0a2a;

    public static final int tv_text_fbmjjj = 0x7f0a0a2b;

    public static final int tv_text_fddvpk = 0x7f0a0a2c;

    public static final int tv_text_fdgkex = 0x7f0a0a2d;

    public static final int tv_text_ffauho = 0x7f0a0a2e;

    public static final int tv_text_fgciyd = 0x7f0a0a2f;

    public static final int tv_text_fjadec = 0x7f0a0a30;

    public static final int tv_text_fmivhl = 0x7f0a0a31;

    public static final int tv_text_fojsvx = 0x7f0a0a32;

    public static final int tv_text_ftycgn = 0x7f0a0a33;

    public static final int tv_text_fuqmyc = 0x7f0a0a34;

    public static final int tv_text_fvxwig = 0x7f0a0a35;

    public static final int tv_text_fxlzci = 0x7f0a0a36;

    public static final int tv_text_gasquz = 0x7f0a0a37;

    public static final int tv_text_gaxbsm = 0x7f0a0a38;

    public static final int tv_text_gcjmih = 0x7f0a0a39;

    public static final int tv_text_gfskdj = 0x7f0a0a3a;

    public static final int tv_text_gjqjan = 0x7f0a0a3b;

    public static final int tv_text_gliebd = 0x7f0a0a3c;

    public static final int tv_text_gmbyfp = 0x7f0a0a3d;

    public static final int tv_text_gmwzdj = 0x7f0a0a3e;

    public static final int tv_text_gnalle = 0x7f0a0a3f;

    public static final int tv_text_goqwrs = 0x7f0a0a40;

    public static final int tv_text_gosklm = 0x7f0a0a41;

    public static final int tv_text_gsqyoc = 0x7f0a0a42;

    public static final int tv_text_gtjdtg = 0x7f0a0a43;

    public static final int tv_text_gtoggk = 0x7f0a0a44;

    public static final int tv_text_gtzioy = 0x7f0a0a45;

    public static final int tv_text_guxyeg = 0x7f0a0a46;

    public static final int tv_text_hcfezl = 0x7f0a0a47;

    public static final int tv_text_hfukoj = 0x7f0a0a48;

    public static final int tv_text_hifpfs = 0x7f0a0a49;

    public static final int tv_text_hlbmlk = 0x7f0a0a4a;

    public static final int tv_text_hnxquf = 0x7f0a0a4b;

    public static final int tv_text_hokrrr = 0x7f0a0a4c;

    public static final int tv_text_htiwpx = 0x7f0a0a4d;

    public static final int tv_text_htkjkz = 0x7f0a0a4e;

    public static final int tv_text_hwzvyl = 0x7f0a0a4f;

    public static final int tv_text_ibdkbe = 0x7f0a0a50;

    public static final int tv_text_ibvqye = 0x7f0a0a51;

    public static final int tv_text_inctha = 0x7f0a0a52;

    public static final int tv_text_iqujje = 0x7f0a0a53;

    public static final int tv_text_irmyoc = 0x7f0a0a54;

    public static final int tv_text_isbajg = 0x7f0a0a55;

    public static final int tv_text_itqgmi = 0x7f0a0a56;

    public static final int tv_text_itybjr = 0x7f0a0a57;

    public static final int tv_text_iufvea = 0x7f0a0a58;

    public static final int tv_text_iwbiwx = 0x7f0a0a59;

    public static final int tv_text_jcfpeb = 0x7f0a0a5a;

    public static final int tv_text_jdizqm = 0x7f0a0a5b;

    public static final int tv_text_jdwqba = 0x7f0a0a5c;

    public static final int tv_text_jiezfo = 0x7f0a0a5d;

    public static final int tv_text_jlqkkw = 0x7f0a0a5e;

    public static final int tv_text_jmqspb = 0x7f0a0a5f;

    public static final int tv_text_jpzeyg = 0x7f0a0a60;

    public static final int tv_text_jrdatq = 0x7f0a0a61;

    public static final int tv_text_jskhts = 0x7f0a0a62;

    public static final int tv_text_jsqaqs = 0x7f0a0a63;

    public static final int tv_text_juwryo = 0x7f0a0a64;

    public static final int tv_text_jwrucn = 0x7f0a0a65;

    public static final int tv_text_jxqjiu = 0x7f0a0a66;

    public static final int tv_text_jydwfw = 0x7f0a0a67;

    public static final int tv_text_keffrh = 0x7f0a0a68;

    public static final int tv_text_kfqqsj = 0x7f0a0a69;

    public static final int tv_text_kgmphc = 0x7f0a0a6a;

    public static final int tv_text_khvlqj = 0x7f0a0a6b;

    public static final int tv_text_kksgkc = 0x7f0a0a6c;

    public static final int tv_text_klhmrh = 0x7f0a0a6d;

    public static final int tv_text_kougsw = 0x7f0a0a6e;

    public static final int tv_text_ktmvcn = 0x7f0a0a6f;

    public static final int tv_text_ladkdi = 0x7f0a0a70;

    public static final int tv_text_lbqmrk = 0x7f0a0a71;

    public static final int tv_text_lerqre = 0x7f0a0a72;

    public static final int tv_text_lgsdyl = 0x7f0a0a73;

    public static final int tv_text_lkjxkv = 0x7f0a0a74;

    public static final int tv_text_lkspgq = 0x7f0a0a75;

    public static final int tv_text_lpxlqx = 0x7f0a0a76;

    public static final int tv_text_lqiumn = 0x7f0a0a77;

    public static final int tv_text_lshhkr = 0x7f0a0a78;

    public static final int tv_text_ltuigm = 0x7f0a0a79;

    public static final int tv_text_ltulwg = 0x7f0a0a7a;

    public static final int tv_text_ltweuv = 0x7f0a0a7b;

    public static final int tv_text_mbgtga = 0x7f0a0a7c;

    public static final int tv_text_mciuml = 0x7f0a0a7d;

    public static final int tv_text_mdibce = 0x7f0a0a7e;

    public static final int tv_text_mfdoej = 0x7f0a0a7f;

    public static final int tv_text_mlqiaw = 0x7f0a0a80;

    public static final int tv_text_mmappg = 0x7f0a0a81;

    public static final int tv_text_mndzlk = 0x7f0a0a82;

    public static final int tv_text_mtchsy = 0x7f0a0a83;

    public static final int tv_text_mtxlrs = 0x7f0a0a84;

    public static final int tv_text_mvqiqw = 0x7f0a0a85;

    public static final int tv_text_mwvosd = 0x7f0a0a86;

    public static final int tv_text_mznzbf = 0x7f0a0a87;

    public static final int tv_text_nbhyha = 0x7f0a0a88;

    public static final int tv_text_nbmbuz = 0x7f0a0a89;

    public static final int tv_text_nehtpg = 0x7f0a0a8a;

    public static final int tv_text_nexydb = 0x7f0a0a8b;

    public static final int tv_text_nkdpoq = 0x7f0a0a8c;

    public static final int tv_text_nkinpv = 0x7f0a0a8d;

    public static final int tv_text_nlmabl = 0x7f0a0a8e;

    public static final int tv_text_nlsmfn = 0x7f0a0a8f;

    public static final int tv_text_nndpot = 0x7f0a0a90;

    public static final int tv_text_nrrihe = 0x7f0a0a91;

    public static final int tv_text_ntzvyu = 0x7f0a0a92;

    public static final int tv_text_nuxgma = 0x7f0a0a93;

    public static final int tv_text_nwxeez = 0x7f0a0a94;

    public static final int tv_text_nzerlq = 0x7f0a0a95;

    public static final int tv_text_oiziht = 0x7f0a0a96;

    public static final int tv_text_ojjrcd = 0x7f0a0a97;

    public static final int tv_text_ojkjvp = 0x7f0a0a98;

    public static final int tv_text_oszbwz = 0x7f0a0a99;

    public static final int tv_text_otqrev = 0x7f0a0a9a;

    public static final int tv_text_ovxgjq = 0x7f0a0a9b;

    public static final int tv_text_pgvyuf = 0x7f0a0a9c;

    public static final int tv_text_pmhrvd = 0x7f0a0a9d;

    public static final int tv_text_pqbvtg = 0x7f0a0a9e;

    public static final int tv_text_prdtsq = 0x7f0a0a9f;

    public static final int tv_text_pvuver = 0x7f0a0aa0;

    public static final int tv_text_pwfmsl = 0x7f0a0aa1;

    public static final int tv_text_qbkgot = 0x7f0a0aa2;

    public static final int tv_text_qcerny = 0x7f0a0aa3;

    public static final int tv_text_qhfkce = 0x7f0a0aa4;

    public static final int tv_text_qljrlx = 0x7f0a0aa5;

    public static final int tv_text_qmriaz = 0x7f0a0aa6;

    public static final int tv_text_qpbund = 0x7f0a0aa7;

    public static final int tv_text_qqqfji = 0x7f0a0aa8;

    public static final int tv_text_qsezss = 0x7f0a0aa9;

    public static final int tv_text_qufrqm = 0x7f0a0aaa;

    public static final int tv_text_qvqoru = 0x7f0a0aab;

    public static final int tv_text_qyyxtl = 0x7f0a0aac;

    public static final int tv_text_qzxsin = 0x7f0a0aad;

    public static final int tv_text_rfnczk = 0x7f0a0aae;

    public static final int tv_text_rhjksj = 0x7f0a0aaf;

    public static final int tv_text_rhloav = 0x7f0a0ab0;

    public static final int tv_text_rimdnv = 0x7f0a0ab1;

    public static final int tv_text_rjvbwj = 0x7f0a0ab2;

    public static final int tv_text_roljaj = 0x7f0a0ab3;

    public static final int tv_text_rpteqt = 0x7f0a0ab4;

    public static final int tv_text_rslnlz = 0x7f0a0ab5;

    public static final int tv_text_rujwfl = 0x7f0a0ab6;

    public static final int tv_text_rwcosb = 0x7f0a0ab7;

    public static final int tv_text_ryfqnq = 0x7f0a0ab8;

    public static final int tv_text_sazrjj = 0x7f0a0ab9;

    public static final int tv_text_scelml = 0x7f0a0aba;

    public static final int tv_text_scfxdx = 0x7f0a0abb;

    public static final int tv_text_seudsv = 0x7f0a0abc;

    public static final int tv_text_sjhvxk = 0x7f0a0abd;

    public static final int tv_text_skugst = 0x7f0a0abe;

    public static final int tv_text_slwxyq = 0x7f0a0abf;

    public static final int tv_text_smyewy = 0x7f0a0ac0;

    public static final int tv_text_sogkxh = 0x7f0a0ac1;

    public static final int tv_text_soxnqj = 0x7f0a0ac2;

    public static final int tv_text_sparnh = 0x7f0a0ac3;

    public static final int tv_text_sxubuy = 0x7f0a0ac4;

    public static final int tv_text_taxobk = 0x7f0a0ac5;

    public static final int tv_text_tdatsi = 0x7f0a0ac6;

    public static final int tv_text_thhqgd = 0x7f0a0ac7;

    public static final int tv_text_tiaxqk = 0x7f0a0ac8;

    public static final int tv_text_ttfhmr = 0x7f0a0ac9;

    public static final int tv_text_turber = 0x7f0a0aca;

    public static final int tv_text_uaicci = 0x7f0a0acb;

    public static final int tv_text_ubuwml = 0x7f0a0acc;

    public static final int tv_text_ufeump = 0x7f0a0acd;

    public static final int tv_text_ufrwxp = 0x7f0a0ace;

    public static final int tv_text_uimmxq = 0x7f0a0acf;

    public static final int tv_text_ukcwil = 0x7f0a0ad0;

    public static final int tv_text_umpbyi = 0x7f0a0ad1;

    public static final int tv_text_umqsmn = 0x7f0a0ad2;

    public static final int tv_text_unvkjy = 0x7f0a0ad3;

    public static final int tv_text_upbrdy = 0x7f0a0ad4;

    public static final int tv_text_uqstbv = 0x7f0a0ad5;

    public static final int tv_text_uszuiz = 0x7f0a0ad6;

    public static final int tv_text_utyqgo = 0x7f0a0ad7;

    public static final int tv_text_vbkfcw = 0x7f0a0ad8;

    public static final int tv_text_vbqblp = 0x7f0a0ad9;

    public static final int tv_text_vefyxo = 0x7f0a0ada;

    public static final int tv_text_vhvzci = 0x7f0a0adb;

    public static final int tv_text_vimucr = 0x7f0a0adc;

    public static final int tv_text_vrprit = 0x7f0a0add;

    public static final int tv_text_vrrusk = 0x7f0a0ade;

    public static final int tv_text_vtskbt = 0x7f0a0adf;

    public static final int tv_text_vztjzz = 0x7f0a0ae0;

    public static final int tv_text_wghbug = 0x7f0a0ae1;

    public static final int tv_text_wiizzc = 0x7f0a0ae2;

    public static final int tv_text_wijthb = 0x7f0a0ae3;

    public static final int tv_text_wovxxp = 0x7f0a0ae4;

    public static final int tv_text_wpjtfh = 0x7f0a0ae5;

    public static final int tv_text_wqmebu = 0x7f0a0ae6;

    public static final int tv_text_wwnlxr = 0x7f0a0ae7;

    public static final int tv_text_wxiuxz = 0x7f0a0ae8;

    public static final int tv_text_wydemf = 0x7f0a0ae9;

    public static final int tv_text_wzicwz = 0x7f0a0aea;

    public static final int tv_text_xbnfas = 0x7f0a0aeb;

    public static final int tv_text_xdxrnn = 0x7f0a0aec;

    public static final int tv_text_xhovtg = 0x7f0a0aed;

    public static final int tv_text_xiqzgd = 0x7f0a0aee;

    public static final int tv_text_xnuyrd = 0x7f0a0aef;

    public static final int tv_text_xrtuor = 0x7f0a0af0;

    public static final int tv_text_xrzter = 0x7f0a0af1;

    public static final int tv_text_xseemi = 0x7f0a0af2;

    public static final int tv_text_xtwual = 0x7f0a0af3;

    public static final int tv_text_xumlru = 0x7f0a0af4;

    public static final int tv_text_xxiupt = 0x7f0a0af5;

    public static final int tv_text_xzteaw = 0x7f0a0af6;

    public static final int tv_text_ydlzqh = 0x7f0a0af7;

    public static final int tv_text_yfqskh = 0x7f0a0af8;

    public static final int tv_text_ygaosv = 0x7f0a0af9;

    public static final int tv_text_yhgucm = 0x7f0a0afa;

    public static final int tv_text_ykffqn = 0x7f0a0afb;

    public static final int tv_text_yuenzo = 0x7f0a0afc;

    public static final int tv_text_yvliwq = 0x7f0a0afd;

    public static final int tv_text_zeifla = 0x7f0a0afe;

    public static final int tv_text_zgxljf = 0x7f0a0aff;

    public static final int tv_text_zkwslo = 0x7f0a0b00;

    public static final int tv_text_zlelai = 0x7f0a0b01;

    public static final int tv_text_zmcpdv = 0x7f0a0b02;

    public static final int tv_text_znctfy = 0x7f0a0b03;

    public static final int tv_text_zngipz = 0x7f0a0b04;

    public static final int tv_text_znkxrj = 0x7f0a0b05;

    public static final int tv_text_zoubtf = 0x7f0a0b06;

    public static final int tv_text_zpfrus = 0x7f0a0b07;

    public static final int tv_text_zrdblg = 0x7f0a0b08;

    public static final int tv_text_zrqnpq = 0x7f0a0b09;

    public static final int tv_text_zsggil = 0x7f0a0b0a;

    public static final int tv_text_zslnbi = 0x7f0a0b0b;

    public static final int tv_text_ztvfqi = 0x7f0a0b0c;

    private id() {}
  }

  public static final class layout {
    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_bdpird3 = 0x7f0d00ee;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_dxpclb1 = 0x7f0d00ef;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_kvmeva0 = 0x7f0d00f0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_kyycjg6 = 0x7f0d00f1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_mlryrc2 = 0x7f0d00f2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_pvwpzf5 = 0x7f0d00f3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_aybtmz25_activity_wpgjye4 = 0x7f0d00f4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_aerlbf5 = 0x7f0d00f5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_fbeaxd3 = 0x7f0d00f6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_laftka0 = 0x7f0d00f7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_lfigce4 = 0x7f0d00f8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_rounhc2 = 0x7f0d00f9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_vedkob1 = 0x7f0d00fa;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_cysixbb27_activity_vofufg6 = 0x7f0d00fb;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_bbytjd3 = 0x7f0d00fc;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_dgnuja0 = 0x7f0d00fd;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_fwpenf5 = 0x7f0d00fe;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_lajpeg6 = 0x7f0d00ff;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_mxzycb1 = 0x7f0d0100;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_phhauc2 = 0x7f0d0101;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_djforob40_activity_zksuee4 = 0x7f0d0102;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_erfswb1 = 0x7f0d0103;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_jhskrf5 = 0x7f0d0104;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_jrjzjd3 = 0x7f0d0105;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_mioere4 = 0x7f0d0106;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_vjozya0 = 0x7f0d0107;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_wbwuoc2 = 0x7f0d0108;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dodhfnb39_activity_yxreqg6 = 0x7f0d0109;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_cnafte4 = 0x7f0d010a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_hldmnb1 = 0x7f0d010b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_inocwd3 = 0x7f0d010c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_jbegfc2 = 0x7f0d010d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_jvyljg6 = 0x7f0d010e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_lvxnwa0 = 0x7f0d010f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_dxneehb33_activity_oaamyf5 = 0x7f0d0110;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_dbqwcg6 = 0x7f0d0111;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_fzlsbc2 = 0x7f0d0112;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_gttede4 = 0x7f0d0113;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_kwxbea0 = 0x7f0d0114;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_qeqykd3 = 0x7f0d0115;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_vufsrb1 = 0x7f0d0116;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ebpkhy24_activity_xbheof5 = 0x7f0d0117;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_aclzic2 = 0x7f0d0118;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_cvuokd3 = 0x7f0d0119;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_fhmvqa0 = 0x7f0d011a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_gfgsee4 = 0x7f0d011b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_mxlxvb1 = 0x7f0d011c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_ovqupg6 = 0x7f0d011d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fapgkc2_activity_yvpucf5 = 0x7f0d011e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_fazyib1 = 0x7f0d011f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_jwldwe4 = 0x7f0d0120;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_kwvoid3 = 0x7f0d0121;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_onbvgc2 = 0x7f0d0122;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_onipya0 = 0x7f0d0123;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_vxwaef5 = 0x7f0d0124;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_fwedod3_activity_ztsuzg6 = 0x7f0d0125;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_eegaed3 = 0x7f0d0126;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_kouyyf5 = 0x7f0d0127;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_lxjgmg6 = 0x7f0d0128;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_mkilda0 = 0x7f0d0129;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_nfvrpb1 = 0x7f0d012a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_qistke4 = 0x7f0d012b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_gdvigv21_activity_zmgonc2 = 0x7f0d012c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_baoraf5 = 0x7f0d012d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_oeszqe4 = 0x7f0d012e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_oofeed3 = 0x7f0d012f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_pmwufa0 = 0x7f0d0130;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_tjudib1 = 0x7f0d0131;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_xyddvg6 = 0x7f0d0132;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hloemi8_activity_yaofsc2 = 0x7f0d0133;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_dhucrb1 = 0x7f0d0134;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_efgnac2 = 0x7f0d0135;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_kjbiff5 = 0x7f0d0136;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_ptsfud3 = 0x7f0d0137;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_qpaxdg6 = 0x7f0d0138;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_rldexa0 = 0x7f0d0139;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_hpcvmkb36_activity_siqfte4 = 0x7f0d013a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_bdccma0 = 0x7f0d013b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_macfsc2 = 0x7f0d013c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_phqmtd3 = 0x7f0d013d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_psonmf5 = 0x7f0d013e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_sxjvxb1 = 0x7f0d013f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_tgakog6 = 0x7f0d0140;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_iafojcb28_activity_ujwgre4 = 0x7f0d0141;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_aiimac2 = 0x7f0d0142;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_bizcef5 = 0x7f0d0143;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_jsicwg6 = 0x7f0d0144;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_kaglvb1 = 0x7f0d0145;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_okqmha0 = 0x7f0d0146;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_shqnjd3 = 0x7f0d0147;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_irtpif5_activity_vimxje4 = 0x7f0d0148;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_cksvvg6 = 0x7f0d0149;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_cyhnie4 = 0x7f0d014a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_ftrbkd3 = 0x7f0d014b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_iwqzob1 = 0x7f0d014c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_sjgelf5 = 0x7f0d014d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_ytiksc2 = 0x7f0d014e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_jbwxwu20_activity_zuxupa0 = 0x7f0d014f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_atgmae4 = 0x7f0d0150;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_bgxdpf5 = 0x7f0d0151;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_qvvfbc2 = 0x7f0d0152;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_rsqqwd3 = 0x7f0d0153;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_swciwg6 = 0x7f0d0154;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_uraoqa0 = 0x7f0d0155;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kdkdomb38_activity_vtuhab1 = 0x7f0d0156;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_arkkve4 = 0x7f0d0157;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_iozxob1 = 0x7f0d0158;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_jihjng6 = 0x7f0d0159;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_klddqc2 = 0x7f0d015a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_qmbhsd3 = 0x7f0d015b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_tjtyna0 = 0x7f0d015c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kkbpjr17_activity_xeigyf5 = 0x7f0d015d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_cmduka0 = 0x7f0d015e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_ctcdob1 = 0x7f0d015f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_dnbshc2 = 0x7f0d0160;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_hafxig6 = 0x7f0d0161;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_holizf5 = 0x7f0d0162;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_oitfhe4 = 0x7f0d0163;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kuzpeeb30_activity_quekrd3 = 0x7f0d0164;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_hiulre4 = 0x7f0d0165;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_lipqob1 = 0x7f0d0166;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_qepjog6 = 0x7f0d0167;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_rgtbkd3 = 0x7f0d0168;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_ugihnc2 = 0x7f0d0169;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_umvvva0 = 0x7f0d016a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_kylbrp15_activity_vkyydf5 = 0x7f0d016b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_erzpca0 = 0x7f0d016c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_gcozbd3 = 0x7f0d016d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_girpee4 = 0x7f0d016e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_oagmwg6 = 0x7f0d016f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_vmtruf5 = 0x7f0d0170;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_xvrbmc2 = 0x7f0d0171;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_ljubygb32_activity_yditpb1 = 0x7f0d0172;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_ckzvub1 = 0x7f0d0173;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_dqnzle4 = 0x7f0d0174;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_kcerud3 = 0x7f0d0175;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_kmfvsa0 = 0x7f0d0176;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_oorvfc2 = 0x7f0d0177;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_tfemzf5 = 0x7f0d0178;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_lrwjqn13_activity_yohuhg6 = 0x7f0d0179;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_cuvcfb1 = 0x7f0d017a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_hyorog6 = 0x7f0d017b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_ihuypc2 = 0x7f0d017c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_mjkise4 = 0x7f0d017d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_mousdd3 = 0x7f0d017e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_rbumpa0 = 0x7f0d017f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_meiacg6_activity_zqheaf5 = 0x7f0d0180;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_aaoybd3 = 0x7f0d0181;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_ckcgac2 = 0x7f0d0182;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_dwiueb1 = 0x7f0d0183;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_ebubxg6 = 0x7f0d0184;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_qsnlqa0 = 0x7f0d0185;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_qzcaue4 = 0x7f0d0186;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_muzinm12_activity_wumokf5 = 0x7f0d0187;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_ffwdgd3 = 0x7f0d0188;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_fneybe4 = 0x7f0d0189;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_gzfzbf5 = 0x7f0d018a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_kvuyyc2 = 0x7f0d018b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_mblbwg6 = 0x7f0d018c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_vxqeqb1 = 0x7f0d018d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_nhiflab26_activity_zfpzta0 = 0x7f0d018e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_capqcg6 = 0x7f0d018f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_hnmosc2 = 0x7f0d0190;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_lkqbma0 = 0x7f0d0191;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_qqmsmd3 = 0x7f0d0192;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_qzieab1 = 0x7f0d0193;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_vdetgf5 = 0x7f0d0194;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qblxyx23_activity_vyotae4 = 0x7f0d0195;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_egpcjf5 = 0x7f0d0196;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_hjodxc2 = 0x7f0d0197;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_myaboe4 = 0x7f0d0198;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_rdjfia0 = 0x7f0d0199;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_udywxb1 = 0x7f0d019a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_xizbld3 = 0x7f0d019b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qkfjmfb31_activity_znxyzg6 = 0x7f0d019c;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_fqswgd3 = 0x7f0d019d;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_inbpjf5 = 0x7f0d019e;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_jeltre4 = 0x7f0d019f;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_mkiipg6 = 0x7f0d01a0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_qxcgsa0 = 0x7f0d01a1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_ugwhac2 = 0x7f0d01a2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_qpruro14_activity_vnxxgb1 = 0x7f0d01a3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_excvud3 = 0x7f0d01a4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_mpfvfe4 = 0x7f0d01a5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_pfupxf5 = 0x7f0d01a6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_qvqxsb1 = 0x7f0d01a7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_wfrlqa0 = 0x7f0d01a8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_xkzgsc2 = 0x7f0d01a9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rfumib1_activity_xnfsug6 = 0x7f0d01aa;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_eemtxb1 = 0x7f0d01ab;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_gqfqyc2 = 0x7f0d01ac;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_lxiubd3 = 0x7f0d01ad;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_sblzwe4 = 0x7f0d01ae;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_veypca0 = 0x7f0d01af;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_wjaoqg6 = 0x7f0d01b0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rgqaqdb29_activity_zcrbpf5 = 0x7f0d01b1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_cgxutb1 = 0x7f0d01b2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_cyntgc2 = 0x7f0d01b3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_eeovmf5 = 0x7f0d01b4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_lndijd3 = 0x7f0d01b5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_sydxbg6 = 0x7f0d01b6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_uofhia0 = 0x7f0d01b7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_rqiiie4_activity_wlffxe4 = 0x7f0d01b8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_blxjle4 = 0x7f0d01b9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_gldasa0 = 0x7f0d01ba;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_klqldb1 = 0x7f0d01bb;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_mifvvd3 = 0x7f0d01bc;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_omfnmf5 = 0x7f0d01bd;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_plyiig6 = 0x7f0d01be;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_semprw22_activity_zxnchc2 = 0x7f0d01bf;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_dewqze4 = 0x7f0d01c0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_mvzgnd3 = 0x7f0d01c1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_ndyddc2 = 0x7f0d01c2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_ofnuhb1 = 0x7f0d01c3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_qivmpg6 = 0x7f0d01c4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_tkfxyf5 = 0x7f0d01c5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_svlmmjb35_activity_viycta0 = 0x7f0d01c6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_akzmhd3 = 0x7f0d01c7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_gentwa0 = 0x7f0d01c8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_jldihe4 = 0x7f0d01c9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_mmefbc2 = 0x7f0d01ca;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_pchtvb1 = 0x7f0d01cb;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_ujecgg6 = 0x7f0d01cc;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_tijxzh7_activity_umnuuf5 = 0x7f0d01cd;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_cyvcwe4 = 0x7f0d01ce;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_deuapf5 = 0x7f0d01cf;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_fwwvoa0 = 0x7f0d01d0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_guihhb1 = 0x7f0d01d1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_lxnuhc2 = 0x7f0d01d2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_raugzd3 = 0x7f0d01d3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_uelmst19_activity_xlotig6 = 0x7f0d01d4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_bfjbzb1 = 0x7f0d01d5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_gdwwzd3 = 0x7f0d01d6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_myrodf5 = 0x7f0d01d7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_qavjvg6 = 0x7f0d01d8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_qcbhba0 = 0x7f0d01d9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_urehge4 = 0x7f0d01da;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vhnwgs18_activity_vqogzc2 = 0x7f0d01db;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_ayorrg6 = 0x7f0d01dc;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_msyobb1 = 0x7f0d01dd;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_nalbrf5 = 0x7f0d01de;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_nnoskd3 = 0x7f0d01df;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_panpje4 = 0x7f0d01e0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_xpjlxc2 = 0x7f0d01e1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_vxtdilb37_activity_ybobsa0 = 0x7f0d01e2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_eeajse4 = 0x7f0d01e3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_idxyhg6 = 0x7f0d01e4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_itvwbb1 = 0x7f0d01e5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_kijzmf5 = 0x7f0d01e6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_oicypc2 = 0x7f0d01e7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_ordpia0 = 0x7f0d01e8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wrpglk10_activity_yisfed3 = 0x7f0d01e9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_agkwxd3 = 0x7f0d01ea;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_hfigpb1 = 0x7f0d01eb;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_jsddla0 = 0x7f0d01ec;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_knouge4 = 0x7f0d01ed;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_lzcscf5 = 0x7f0d01ee;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_yltacc2 = 0x7f0d01ef;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_wzrpua0_activity_yqnkog6 = 0x7f0d01f0;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_danrxa0 = 0x7f0d01f1;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_faisfe4 = 0x7f0d01f2;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_fddrnc2 = 0x7f0d01f3;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_fftbjb1 = 0x7f0d01f4;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_hbydlf5 = 0x7f0d01f5;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_jzsqjd3 = 0x7f0d01f6;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xnoeqq16_activity_ttorvg6 = 0x7f0d01f7;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_dgrugg6 = 0x7f0d01f8;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_dttpha0 = 0x7f0d01f9;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_eqlzae4 = 0x7f0d01fa;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_ewpmlc2 = 0x7f0d01fb;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_ivpbcb1 = 0x7f0d01fc;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_najtpf5 = 0x7f0d01fd;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xopzml11_activity_tiywyd3 = 0x7f0d01fe;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_dlmzsd3 = 0x7f0d01ff;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_nesrae4 = 0x7f0d0200;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_oibyrc2 = 0x7f0d0201;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_tnytlf5 = 0x7f0d0202;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_udlywg6 = 0x7f0d0203;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_ueoswa0 = 0x7f0d0204;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_xyiniib34_activity_xpfcrb1 = 0x7f0d0205;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_dquphc2 = 0x7f0d0206;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_fvkgnf5 = 0x7f0d0207;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_fzhxpb1 = 0x7f0d0208;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_hvcdza0 = 0x7f0d0209;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_pqhrfd3 = 0x7f0d020a;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_tsqose4 = 0x7f0d020b;

    public static final int iddsmcom_elvivan_androidding_actsbank_code_zkbqcj9_activity_vgirgg6 = 0x7f0d020c;

    private layout() {}
  }

  public static final class string {
    public static final int iddsmaawddgc58 = 0x7f12011f;

    public static final int iddsmabyemvj255 = 0x7f120120;

    public static final int iddsmagilgdl289 = 0x7f120121;

    public static final int iddsmakfbpkl296 = 0x7f120122;

    public static final int iddsmapssnmo376 = 0x7f120123;

    public static final int iddsmaqxmglo375 = 0x7f120124;

    public static final int iddsmarxubjc61 = 0x7f120125;

    public static final int iddsmavfwnhc59 = 0x7f120126;

    public static final int iddsmavrqci8 = 0x7f120127;

    public static final int iddsmazcsorb43 = 0x7f120128;

    public static final int iddsmbaqzrkd88 = 0x7f120129;

    public static final int iddsmbbdntwc74 = 0x7f12012a;

    public static final int iddsmbbezign344 = 0x7f12012b;

    public static final int iddsmbbzawnd91 = 0x7f12012c;

    public static final int iddsmbdfdzbc53 = 0x7f12012d;

    public static final int iddsmbhslhdd81 = 0x7f12012e;

    public static final int iddsmbkhldyg180 = 0x7f12012f;

    public static final int iddsmbmkrjnl299 = 0x7f120130;

    public static final int iddsmbnoczfh187 = 0x7f120131;

    public static final int iddsmbpsaskk270 = 0x7f120132;

    public static final int iddsmbsttorj251 = 0x7f120133;

    public static final int iddsmbyvnupn353 = 0x7f120134;

    public static final int iddsmbzebcqb42 = 0x7f120135;

    public static final int iddsmbzgknbh183 = 0x7f120136;

    public static final int iddsmcasicqh198 = 0x7f120137;

    public static final int iddsmccculj9 = 0x7f120138;

    public static final int iddsmcdyijwl308 = 0x7f120139;

    public static final int iddsmcfdpmun358 = 0x7f12013a;

    public static final int iddsmcjqsqyc76 = 0x7f12013b;

    public static final int iddsmcjwijsp408 = 0x7f12013c;

    public static final int iddsmckavgxl309 = 0x7f12013d;

    public static final int iddsmcmrlvlc63 = 0x7f12013e;

    public static final int iddsmcnruzgj240 = 0x7f12013f;

    public static final int iddsmcsjkxpc67 = 0x7f120140;

    public static final int iddsmcxplqrf147 = 0x7f120141;

    public static final int iddsmcydwhgk266 = 0x7f120142;

    public static final int iddsmdcguvai208 = 0x7f120143;

    public static final int iddsmdcwcfph197 = 0x7f120144;

    public static final int iddsmdgcsddb29 = 0x7f120145;

    public static final int iddsmdjfzxsm330 = 0x7f120146;

    public static final int iddsmdkmoeln349 = 0x7f120147;

    public static final int iddsmdoanxri225 = 0x7f120148;

    public static final int iddsmdrqkfum332 = 0x7f120149;

    public static final int iddsmdsykblj245 = 0x7f12014a;

    public static final int iddsmdtshiel290 = 0x7f12014b;

    public static final int iddsmdtujgle115 = 0x7f12014c;

    public static final int iddsmdvojjf5 = 0x7f12014d;

    public static final int iddsmdwioqzd103 = 0x7f12014e;

    public static final int iddsmdwxjfen342 = 0x7f12014f;

    public static final int iddsmdxigkt19 = 0x7f120150;

    public static final int iddsmdxrzvej238 = 0x7f120151;

    public static final int iddsmdzwugpd93 = 0x7f120152;

    public static final int iddsmegkplcf132 = 0x7f120153;

    public static final int iddsmegnpnro381 = 0x7f120154;

    public static final int iddsmegodeyk284 = 0x7f120155;

    public static final int iddsmeievqne117 = 0x7f120156;

    public static final int iddsmejatkc2 = 0x7f120157;

    public static final int iddsmejpbbgl292 = 0x7f120158;

    public static final int iddsmekbdpqp406 = 0x7f120159;

    public static final int iddsmemaeatp409 = 0x7f12015a;

    public static final int iddsmemagjsg174 = 0x7f12015b;

    public static final int iddsmendpgio372 = 0x7f12015c;

    public static final int iddsmenfpzrm329 = 0x7f12015d;

    public static final int iddsmeonbhvk281 = 0x7f12015e;

    public static final int iddsmeqqhcxe127 = 0x7f12015f;

    public static final int iddsmerdgadc55 = 0x7f120160;

    public static final int iddsmetaehkg166 = 0x7f120161;

    public static final int iddsmeuiehmf142 = 0x7f120162;

    public static final int iddsmeuvxnuo384 = 0x7f120163;

    public static final int iddsmevccpap390 = 0x7f120164;

    public static final int iddsmexjmdgb32 = 0x7f120165;

    public static final int iddsmeygcsjh191 = 0x7f120166;

    public static final int iddsmeytgeab26 = 0x7f120167;

    public static final int iddsmfchiiqi224 = 0x7f120168;

    public static final int iddsmfdbkfkc62 = 0x7f120169;

    public static final int iddsmfdbxowi230 = 0x7f12016a;

    public static final int iddsmffwtpbb27 = 0x7f12016b;

    public static final int iddsmfgtjnvo385 = 0x7f12016c;

    public static final int iddsmfgxqrck262 = 0x7f12016d;

    public static final int iddsmfhuljbm313 = 0x7f12016e;

    public static final int iddsmflegate123 = 0x7f12016f;

    public static final int iddsmfpccitg175 = 0x7f120170;

    public static final int iddsmfpiurcl288 = 0x7f120171;

    public static final int iddsmfpsjcxj257 = 0x7f120172;

    public static final int iddsmfqhsnam312 = 0x7f120173;

    public static final int iddsmfqnvxde107 = 0x7f120174;

    public static final int iddsmftxkqsc70 = 0x7f120175;

    public static final int iddsmfujrroi222 = 0x7f120176;

    public static final int iddsmfuxszan338 = 0x7f120177;

    public static final int iddsmfvdmpon352 = 0x7f120178;

    public static final int iddsmfvepiy24 = 0x7f120179;

    public static final int iddsmfvvnhjj243 = 0x7f12017a;

    public static final int iddsmfxkezyh206 = 0x7f12017b;

    public static final int iddsmfygkxmc64 = 0x7f12017c;

    public static final int iddsmfyiyrv21 = 0x7f12017d;

    public static final int iddsmfyobvqj250 = 0x7f12017e;

    public static final int iddsmgbxbjee108 = 0x7f12017f;

    public static final int iddsmgdjntgi214 = 0x7f120180;

    public static final int iddsmggwvlxk283 = 0x7f120181;

    public static final int iddsmgilfrfg161 = 0x7f120182;

    public static final int iddsmglsmmym336 = 0x7f120183;

    public static final int iddsmglxdpdm315 = 0x7f120184;

    public static final int iddsmgnndko14 = 0x7f120185;

    public static final int iddsmgoweqzl311 = 0x7f120186;

    public static final int iddsmgpqlqrl303 = 0x7f120187;

    public static final int iddsmgqfwkwn360 = 0x7f120188;

    public static final int iddsmgsauntc71 = 0x7f120189;

    public static final int iddsmgsgvsoj248 = 0x7f12018a;

    public static final int iddsmgtzedcg158 = 0x7f12018b;

    public static final int iddsmgyunuid86 = 0x7f12018c;

    public static final int iddsmgzouahk267 = 0x7f12018d;

    public static final int iddsmhbizgcc54 = 0x7f12018e;

    public static final int iddsmhckjxwm334 = 0x7f12018f;

    public static final int iddsmhcuyxje113 = 0x7f120190;

    public static final int iddsmhehxevm333 = 0x7f120191;

    public static final int iddsmhferjhb33 = 0x7f120192;

    public static final int iddsmhhcjipi223 = 0x7f120193;

    public static final int iddsmhhjcihm319 = 0x7f120194;

    public static final int iddsmhpfhsto383 = 0x7f120195;

    public static final int iddsmhrxzwuc72 = 0x7f120196;

    public static final int iddsmhsokkxd101 = 0x7f120197;

    public static final int iddsmhtigrbi209 = 0x7f120198;

    public static final int iddsmhvpgrjp399 = 0x7f120199;

    public static final int iddsmhxyaore121 = 0x7f12019a;

    public static final int iddsmhybueue124 = 0x7f12019b;

    public static final int iddsmhyectmh194 = 0x7f12019c;

    public static final int iddsmhzjqvll297 = 0x7f12019d;

    public static final int iddsmiawarqk276 = 0x7f12019e;

    public static final int iddsmicmfdye128 = 0x7f12019f;

    public static final int iddsmicqxubf131 = 0x7f1201a0;

    public static final int iddsmidfgtmd90 = 0x7f1201a1;

    public static final int iddsmiemcfw22 = 0x7f1201a2;

    public static final int iddsmiewjkfc57 = 0x7f1201a3;

    public static final int iddsmifebsal286 = 0x7f1201a4;

    public static final int iddsmijaclhd85 = 0x7f1201a5;

    public static final int iddsmijevchi215 = 0x7f1201a6;

    public static final int iddsmilemawo386 = 0x7f1201a7;

    public static final int iddsmimjlbbj235 = 0x7f1201a8;

    public static final int iddsmiqgbxoh196 = 0x7f1201a9;

    public static final int iddsmiqttyin346 = 0x7f1201aa;

    public static final int iddsmisikoko374 = 0x7f1201ab;

    public static final int iddsmiwhqhfp395 = 0x7f1201ac;

    public static final int iddsmiyekfao364 = 0x7f1201ad;

    public static final int iddsmiysjqse122 = 0x7f1201ae;

    public static final int iddsmizpmrag156 = 0x7f1201af;

    public static final int iddsmizzeiaj234 = 0x7f1201b0;

    public static final int iddsmjaxvrnh195 = 0x7f1201b1;

    public static final int iddsmjdofgtj253 = 0x7f1201b2;

    public static final int iddsmjdsaahj241 = 0x7f1201b3;

    public static final int iddsmjehlxeb30 = 0x7f1201b4;

    public static final int iddsmjfxasbo365 = 0x7f1201b5;

    public static final int iddsmjgofblg167 = 0x7f1201b6;

    public static final int iddsmjhjslsk278 = 0x7f1201b7;

    public static final int iddsmjjpfefe109 = 0x7f1201b8;

    public static final int iddsmjkbezzf155 = 0x7f1201b9;

    public static final int iddsmjligcfi213 = 0x7f1201ba;

    public static final int iddsmjneprnk273 = 0x7f1201bb;

    public static final int iddsmjpxtiyi232 = 0x7f1201bc;

    public static final int iddsmjrfsez25 = 0x7f1201bd;

    public static final int iddsmjrkuoff135 = 0x7f1201be;

    public static final int iddsmjsgybtl305 = 0x7f1201bf;

    public static final int iddsmjuegzhe111 = 0x7f1201c0;

    public static final int iddsmjulxxq16 = 0x7f1201c1;

    public static final int iddsmjvgahjo373 = 0x7f1201c2;

    public static final int iddsmjwuadom326 = 0x7f1201c3;

    public static final int iddsmjxicuvl307 = 0x7f1201c4;

    public static final int iddsmjyfahtk279 = 0x7f1201c5;

    public static final int iddsmjysnnok274 = 0x7f1201c6;

    public static final int iddsmkapxtvb47 = 0x7f1201c7;

    public static final int iddsmkawrerg173 = 0x7f1201c8;

    public static final int iddsmkcgddzg181 = 0x7f1201c9;

    public static final int iddsmkcrbcdh185 = 0x7f1201ca;

    public static final int iddsmkcukkg6 = 0x7f1201cb;

    public static final int iddsmkfendwj256 = 0x7f1201cc;

    public static final int iddsmkgktfyn362 = 0x7f1201cd;

    public static final int iddsmkibdwfm317 = 0x7f1201ce;

    public static final int iddsmkifbhjd87 = 0x7f1201cf;

    public static final int iddsmkmihccj236 = 0x7f1201d0;

    public static final int iddsmkqkjsug176 = 0x7f1201d1;

    public static final int iddsmksalnmg168 = 0x7f1201d2;

    public static final int iddsmkvgygpg171 = 0x7f1201d3;

    public static final int iddsmkvjldzh207 = 0x7f1201d4;

    public static final int iddsmkvyzpfb31 = 0x7f1201d5;

    public static final int iddsmkwzmwxm335 = 0x7f1201d6;

    public static final int iddsmkzhnpnc65 = 0x7f1201d7;

    public static final int iddsmlbnclii216 = 0x7f1201d8;

    public static final int iddsmlewtrtb45 = 0x7f1201d9;

    public static final int iddsmlhcflgf136 = 0x7f1201da;

    public static final int iddsmljawjvc73 = 0x7f1201db;

    public static final int iddsmljcqgyo388 = 0x7f1201dc;

    public static final int iddsmllfpshg163 = 0x7f1201dd;

    public static final int iddsmlrrshgp396 = 0x7f1201de;

    public static final int iddsmltldnzi233 = 0x7f1201df;

    public static final int iddsmlvhqhqd94 = 0x7f1201e0;

    public static final int iddsmlwaulbg157 = 0x7f1201e1;

    public static final int iddsmlyuykvh203 = 0x7f1201e2;

    public static final int iddsmlzspiog170 = 0x7f1201e3;

    public static final int iddsmmchzpgd84 = 0x7f1201e4;

    public static final int iddsmmdcwvml298 = 0x7f1201e5;

    public static final int iddsmmdfyylk271 = 0x7f1201e6;

    public static final int iddsmmdsjpeo368 = 0x7f1201e7;

    public static final int iddsmmhdbspm327 = 0x7f1201e8;

    public static final int iddsmmljonaf130 = 0x7f1201e9;

    public static final int iddsmmomwmvf151 = 0x7f1201ea;

    public static final int iddsmmouxpub46 = 0x7f1201eb;

    public static final int iddsmmpavytf149 = 0x7f1201ec;

    public static final int iddsmmqnfouf150 = 0x7f1201ed;

    public static final int iddsmmrsvapk275 = 0x7f1201ee;

    public static final int iddsmmsjsxwe126 = 0x7f1201ef;

    public static final int iddsmmsuyhgo370 = 0x7f1201f0;

    public static final int iddsmmswccxh205 = 0x7f1201f1;

    public static final int iddsmmycccql302 = 0x7f1201f2;

    public static final int iddsmnbjujxi231 = 0x7f1201f3;

    public static final int iddsmnbymnce106 = 0x7f1201f4;

    public static final int iddsmnccclli219 = 0x7f1201f5;

    public static final int iddsmnfvofvn359 = 0x7f1201f6;

    public static final int iddsmnjbzpwk282 = 0x7f1201f7;

    public static final int iddsmnjlmvrk277 = 0x7f1201f8;

    public static final int iddsmnkttvve125 = 0x7f1201f9;

    public static final int iddsmnluumig164 = 0x7f1201fa;

    public static final int iddsmnpukmvi229 = 0x7f1201fb;

    public static final int iddsmnqiefbe105 = 0x7f1201fc;

    public static final int iddsmnqzbgzo389 = 0x7f1201fd;

    public static final int iddsmnrejpzj259 = 0x7f1201fe;

    public static final int iddsmnwzitak260 = 0x7f1201ff;

    public static final int iddsmoaiuiso382 = 0x7f120200;

    public static final int iddsmocbejjg165 = 0x7f120201;

    public static final int iddsmodymmem316 = 0x7f120202;

    public static final int iddsmoeyfxni221 = 0x7f120203;

    public static final int iddsmogppiad78 = 0x7f120204;

    public static final int iddsmohdpeae104 = 0x7f120205;

    public static final int iddsmohdsalm323 = 0x7f120206;

    public static final int iddsmoijkemk272 = 0x7f120207;

    public static final int iddsmoisgdef134 = 0x7f120208;

    public static final int iddsmoiyirqm328 = 0x7f120209;

    public static final int iddsmojbgfmi220 = 0x7f12020a;

    public static final int iddsmojymazb51 = 0x7f12020b;

    public static final int iddsmokbkoil294 = 0x7f12020c;

    public static final int iddsmomberyf154 = 0x7f12020d;

    public static final int iddsmopsauqc68 = 0x7f12020e;

    public static final int iddsmoqtyuhh189 = 0x7f12020f;

    public static final int iddsmotrzfep394 = 0x7f120210;

    public static final int iddsmovdfsdk263 = 0x7f120211;

    public static final int iddsmpdayzhl293 = 0x7f120212;

    public static final int iddsmphheppj249 = 0x7f120213;

    public static final int iddsmpildyh7 = 0x7f120214;

    public static final int iddsmpiysokb36 = 0x7f120215;

    public static final int iddsmpjwkwsl304 = 0x7f120216;

    public static final int iddsmpndkacd80 = 0x7f120217;

    public static final int iddsmppgrrme116 = 0x7f120218;

    public static final int iddsmpqrrjhp397 = 0x7f120219;

    public static final int iddsmpqyqzac52 = 0x7f12021a;

    public static final int iddsmprtruci210 = 0x7f12021b;

    public static final int iddsmpuowroo378 = 0x7f12021c;

    public static final int iddsmpvhrsu20 = 0x7f12021d;

    public static final int iddsmpwvwhib34 = 0x7f12021e;

    public static final int iddsmpxzstjb35 = 0x7f12021f;

    public static final int iddsmpzhcsfl291 = 0x7f120220;

    public static final int iddsmqdnjzbd79 = 0x7f120221;

    public static final int iddsmqenaasb44 = 0x7f120222;

    public static final int iddsmqfurnuk280 = 0x7f120223;

    public static final int iddsmqimdasi226 = 0x7f120224;

    public static final int iddsmqjyydgh188 = 0x7f120225;

    public static final int iddsmqkszdpb41 = 0x7f120226;

    public static final int iddsmqlnkxx23 = 0x7f120227;

    public static final int iddsmqotizjm321 = 0x7f120228;

    public static final int iddsmqqqngtn357 = 0x7f120229;

    public static final int iddsmqtkzxui228 = 0x7f12022a;

    public static final int iddsmqubhmnj247 = 0x7f12022b;

    public static final int iddsmqvssred82 = 0x7f12022c;

    public static final int iddsmqwbwolb37 = 0x7f12022d;

    public static final int iddsmqxlrfxg179 = 0x7f12022e;

    public static final int iddsmqzymxih190 = 0x7f12022f;

    public static final int iddsmragvpdg159 = 0x7f120230;

    public static final int iddsmrdpnbb1 = 0x7f120231;

    public static final int iddsmrhutoei212 = 0x7f120232;

    public static final int iddsmrjgcbze129 = 0x7f120233;

    public static final int iddsmrjpxbkm322 = 0x7f120234;

    public static final int iddsmrqvjhrn355 = 0x7f120235;

    public static final int iddsmrqziurh199 = 0x7f120236;

    public static final int iddsmrrvidbp391 = 0x7f120237;

    public static final int iddsmrsikmyl310 = 0x7f120238;

    public static final int iddsmrtnsadp393 = 0x7f120239;

    public static final int iddsmrvuvcdi211 = 0x7f12023a;

    public static final int iddsmrwjxdsd96 = 0x7f12023b;

    public static final int iddsmrwwixdj237 = 0x7f12023c;

    public static final int iddsmryeijk10 = 0x7f12023d;

    public static final int iddsmrzdvgdn341 = 0x7f12023e;

    public static final int iddsmsahumqg172 = 0x7f12023f;

    public static final int iddsmsdugmke114 = 0x7f120240;

    public static final int iddsmsdzvexo387 = 0x7f120241;

    public static final int iddsmseqrmxc75 = 0x7f120242;

    public static final int iddsmsgnjppl301 = 0x7f120243;

    public static final int iddsmsjntvrp407 = 0x7f120244;

    public static final int iddsmsjtcfsf148 = 0x7f120245;

    public static final int iddsmsmdermb38 = 0x7f120246;

    public static final int iddsmsmrquqn354 = 0x7f120247;

    public static final int iddsmsnzccsh200 = 0x7f120248;

    public static final int iddsmsolyhzk285 = 0x7f120249;

    public static final int iddsmssqwzrd95 = 0x7f12024a;

    public static final int iddsmsszlkkf140 = 0x7f12024b;

    public static final int iddsmstpehe4 = 0x7f12024c;

    public static final int iddsmstyliuj254 = 0x7f12024d;

    public static final int iddsmswhumoe118 = 0x7f12024e;

    public static final int iddsmswzkrec56 = 0x7f12024f;

    public static final int iddsmsyderwh204 = 0x7f120250;

    public static final int iddsmszictjn347 = 0x7f120251;

    public static final int iddsmtedslzm337 = 0x7f120252;

    public static final int iddsmtelyydo367 = 0x7f120253;

    public static final int iddsmtjlecxf153 = 0x7f120254;

    public static final int iddsmtjzfrfd83 = 0x7f120255;

    public static final int iddsmtlssvvg177 = 0x7f120256;

    public static final int iddsmtmharth201 = 0x7f120257;

    public static final int iddsmtnpmirc69 = 0x7f120258;

    public static final int iddsmtsqrdpo379 = 0x7f120259;

    public static final int iddsmttgqmmm324 = 0x7f12025a;

    public static final int iddsmttlggp15 = 0x7f12025b;

    public static final int iddsmtuennbn339 = 0x7f12025c;

    public static final int iddsmtvykpl11 = 0x7f12025d;

    public static final int iddsmuclrolf141 = 0x7f12025e;

    public static final int iddsmuejvfob40 = 0x7f12025f;

    public static final int iddsmuhhjmji217 = 0x7f120260;

    public static final int iddsmujmlnmp402 = 0x7f120261;

    public static final int iddsmukoupxn361 = 0x7f120262;

    public static final int iddsmukriynf143 = 0x7f120263;

    public static final int iddsmumoiecp392 = 0x7f120264;

    public static final int iddsmunjwzwf152 = 0x7f120265;

    public static final int iddsmuomrunb39 = 0x7f120266;

    public static final int iddsmuplwekh192 = 0x7f120267;

    public static final int iddsmupqptfj239 = 0x7f120268;

    public static final int iddsmurflteh186 = 0x7f120269;

    public static final int iddsmutvfshf137 = 0x7f12026a;

    public static final int iddsmuvwiwno377 = 0x7f12026b;

    public static final int iddsmuwbgjnm325 = 0x7f12026c;

    public static final int iddsmuyoelqe120 = 0x7f12026d;

    public static final int iddsmvakvpgm318 = 0x7f12026e;

    public static final int iddsmvdhelop404 = 0x7f12026f;

    public static final int iddsmvdiwaek264 = 0x7f120270;

    public static final int iddsmvegmhpf145 = 0x7f120271;

    public static final int iddsmvjprbti227 = 0x7f120272;

    public static final int iddsmvkqiggg162 = 0x7f120273;

    public static final int iddsmvliqid3 = 0x7f120274;

    public static final int iddsmvllgtlp401 = 0x7f120275;

    public static final int iddsmvlzjhhn345 = 0x7f120276;

    public static final int iddsmvmbnfjk269 = 0x7f120277;

    public static final int iddsmvmekdnn351 = 0x7f120278;

    public static final int iddsmvrssxch184 = 0x7f120279;

    public static final int iddsmvsknkyj258 = 0x7f12027a;

    public static final int iddsmvuebupp405 = 0x7f12027b;

    public static final int iddsmvuxqbyb50 = 0x7f12027c;

    public static final int iddsmwbbqfcm314 = 0x7f12027d;

    public static final int iddsmwbnlpsj252 = 0x7f12027e;

    public static final int iddsmwdwhaa0 = 0x7f12027f;

    public static final int iddsmwifgfol300 = 0x7f120280;

    public static final int iddsmwkazcnp403 = 0x7f120281;

    public static final int iddsmwocxisn356 = 0x7f120282;

    public static final int iddsmwoftxcn340 = 0x7f120283;

    public static final int iddsmwrasqki218 = 0x7f120284;

    public static final int iddsmwtcelng169 = 0x7f120285;

    public static final int iddsmwtclkge110 = 0x7f120286;

    public static final int iddsmwumswic60 = 0x7f120287;

    public static final int iddsmwvbuvld89 = 0x7f120288;

    public static final int iddsmwvnmuho371 = 0x7f120289;

    public static final int iddsmwyxexmn350 = 0x7f12028a;

    public static final int iddsmwzmvnqo380 = 0x7f12028b;

    public static final int iddsmxaftdah182 = 0x7f12028c;

    public static final int iddsmxaxerud98 = 0x7f12028d;

    public static final int iddsmxclzeij242 = 0x7f12028e;

    public static final int iddsmxeaudn13 = 0x7f12028f;

    public static final int iddsmxemzubl287 = 0x7f120290;

    public static final int iddsmxfnsadf133 = 0x7f120291;

    public static final int iddsmxfwmhik268 = 0x7f120292;

    public static final int iddsmxgbzvcb28 = 0x7f120293;

    public static final int iddsmxkgemkn348 = 0x7f120294;

    public static final int iddsmxlimwwg178 = 0x7f120295;

    public static final int iddsmxlmzpeg160 = 0x7f120296;

    public static final int iddsmxnrwxjl295 = 0x7f120297;

    public static final int iddsmxtniope119 = 0x7f120298;

    public static final int iddsmxubsvvd99 = 0x7f120299;

    public static final int iddsmxwpzkzn363 = 0x7f12029a;

    public static final int iddsmxyfarif138 = 0x7f12029b;

    public static final int iddsmxzinwm12 = 0x7f12029c;

    public static final int iddsmybqqukj244 = 0x7f12029d;

    public static final int iddsmyemgckp400 = 0x7f12029e;

    public static final int iddsmyibjalh193 = 0x7f12029f;

    public static final int iddsmyjufubk261 = 0x7f1202a0;

    public static final int iddsmyncdljf139 = 0x7f1202a1;

    public static final int iddsmynigmr17 = 0x7f1202a2;

    public static final int iddsmynvieof144 = 0x7f1202a3;

    public static final int iddsmypqlvip398 = 0x7f1202a4;

    public static final int iddsmytgqvoc66 = 0x7f1202a5;

    public static final int iddsmytsjtzc77 = 0x7f1202a6;

    public static final int iddsmyxsntod92 = 0x7f1202a7;

    public static final int iddsmyzrmmim320 = 0x7f1202a8;

    public static final int iddsmzahidfo369 = 0x7f1202a9;

    public static final int iddsmzaljwyd102 = 0x7f1202aa;

    public static final int iddsmzfotuuh202 = 0x7f1202ab;

    public static final int iddsmzgpgaxb49 = 0x7f1202ac;

    public static final int iddsmzhrkewb48 = 0x7f1202ad;

    public static final int iddsmzimktfn343 = 0x7f1202ae;

    public static final int iddsmzimthco366 = 0x7f1202af;

    public static final int iddsmzkxxpie112 = 0x7f1202b0;

    public static final int iddsmzmfsafk265 = 0x7f1202b1;

    public static final int iddsmzmjcls18 = 0x7f1202b2;

    public static final int iddsmzpysmtm331 = 0x7f1202b3;

    public static final int iddsmzsulrmj246 = 0x7f1202b4;

    public static final int iddsmzuicpqf146 = 0x7f1202b5;

    public static final int iddsmzwipgul306 = 0x7f1202b6;

    public static final int iddsmzymvywd100 = 0x7f1202b7;

    public static final int iddsmzzhhgtd97 = 0x7f1202b8;

    private string() {}
  }
}
