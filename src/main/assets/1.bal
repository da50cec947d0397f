# Layout "1" of the designer, read by LayoutBuilder.loadLayout: one view a line, sizes in dip,
# parent "-" for the top level, visible 1 or 0, color #AARRGGBB or "-", then the text.
# name type parent left top width height visible color text
panel1 Panel - 0 0 470 320 1 #FF263238
pnlbackcoords Panel panel1 105 3 260 72 1 #FF37474F
lbllat Label panel1 105 3 160 24 1 - Lat
lbllatval Label panel1 265 3 100 24 1 - 0.000000
lbllon Label panel1 105 27 160 24 1 - Lon
lbllonval Label panel1 265 27 100 24 1 - 0.000000
lblaltitude Label panel1 105 51 160 24 1 - Altitude
lblaltitudeval Label panel1 265 51 60 24 1 - 0
lblcuraccval Label panel1 325 51 40 24 1 - 0
lbldirtypetxt Label panel1 161 75 100 24 1 - Dir type
lbldirtypeval Label panel1 261 75 80 24 1 - True
pnldatetime Panel panel1 5 75 80 40 1 #FF4E342E
pnlcenter Panel panel1 215 140 40 40 1 #FFC62828
lbltilttxt Label panel1 94 110 80 20 1 - Tilt
pnltiltmain Panel panel1 94 130 80 60 1 #FF1565C0
lblelevtxt Label panel1 296 110 80 20 1 - Elevation
pnlelevmain Panel panel1 296 130 80 60 1 #FF2E7D32
lblaztxt Label panel1 185 210 100 20 1 - Azimuth
pnlazmain Panel panel1 185 230 100 40 1 #FF6A1B9A
pnlcompass Panel - 0 0 470 320 0 #FF000000
pnlcompass1 Panel pnlcompass 0 0 75 320 1 #FF212121
pnlcompass2 Panel pnlcompass 395 0 75 320 1 #FF212121
pnlrose Panel pnlcompass 75 0 320 320 1 #FF455A64
pnlneedle Panel pnlrose 144 0 33 320 1 #FFD32F2F
btncompassadvfromsimp Button pnlcompass 410 10 58 40 1 - Adv
btnthfromsimp Button pnlcompass 390 60 66 40 1 - TH
pnlcompassadv Panel - 0 0 470 320 0 #FF000000
pnlcompassadv1 Panel pnlcompassadv 0 0 91 320 1 #FF212121
pnlcompassadv2 Panel pnlcompassadv 379 0 91 320 1 #FF212121
pnlroseadv Panel pnlcompassadv 91 16 288 288 1 #FF455A64
pnlcompadvctr Panel pnlcompassadv 87 17 288 288 1 -
lblcompadvtri Label pnlcompassadv 223 0 20 16 1 - ▼
pnlbackazadv Panel pnlcompassadv 185 124 100 40 1 #FF37474F
lblcompaz Label pnlcompassadv 185 104 100 20 1 - Azimuth
lblcompazval Label pnlcompassadv 185 124 100 40 1 - 0
pnlbackmagadv Panel pnlcompassadv 175 188 120 40 1 #FF37474F
lblcompmag Label pnlcompassadv 185 168 100 20 1 - Magnetic
lblcompmagval Label pnlcompassadv 185 188 100 40 1 - 0
lblmagacc Label pnlcompassadv 5 24 80 20 1 - Mag acc
lblmagaccval Label pnlcompassadv 5 44 80 20 1 - 0
btncompasssimpfromadv Button pnlcompassadv 410 10 58 40 1 - Simp
btnthfromadv Button pnlcompassadv 390 60 66 40 1 - TH
pnlsettings Panel - 0 0 470 320 0 #FF303030
lblsettingstitle Label pnlsettings 10 10 200 25 1 - Settings
pnlsetunitstxt Panel pnlsettings 10 40 300 48 1 #FF424242
lblsetunits Label pnlsetunitstxt 10 20 120 24 1 - Units
radiobuttonft RadioButton pnlsetunitstxt 180 8 60 36 1 - ft
radiobuttonm RadioButton pnlsetunitstxt 240 8 60 36 1 - m
pnlcalib Panel pnlsettings 10 90 300 48 1 #FF424242
lblcalibtxt Label pnlcalib 10 20 70 24 1 - Calib
radiobuttonshad RadioButton pnlcalib 80 8 70 36 1 - Shad
radiobuttonmoon RadioButton pnlcalib 150 8 70 36 1 - Moon
radiobuttonsun RadioButton pnlcalib 220 8 70 36 1 - Sun
btnsetclose Button pnlsettings 380 270 80 40 1 - Close
pnlanim Panel - 0 0 470 320 0 #FF000000
