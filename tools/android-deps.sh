#!/bin/sh
# Regenerates the flattened AndroidX dependency block in pom.xml (between
# <!-- BEGIN android-deps --> and <!-- END android-deps -->).  Run after changing a version here.
# Roots: --main = app (compile scope), --test = test scope.  kotlin-stdlib is declared in pom.xml
# itself at ${kotlin.version}, so it is skipped here.
set -eu
cd "$(dirname "$0")/.."
exec python3 tools/android-deps.py --pom pom.xml \
  --skip org.jetbrains.kotlin:kotlin-stdlib org.jetbrains.kotlin:kotlin-stdlib-common \
  --main \
    androidx.compose.material3:material3-android:1.5.0 \
    androidx.activity:activity-compose:1.10.1 \
    androidx.compose.material:material-icons-extended-android:1.7.8 \
    androidx.compose.foundation:foundation-android:1.9.4 \
    androidx.compose.ui:ui-android:1.9.4 \
    org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
    androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
    androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4 \
  --test \
    androidx.compose.ui:ui-test-junit4-android:1.12.0 \
    androidx.test:monitor:1.8.0 \
    androidx.test.espresso:espresso-idling-resource:3.7.0 \
    org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.10.2
